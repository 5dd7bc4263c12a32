/*
 * Runs with the title field's current text and matches it against the localized label of each
 * title. It stores the matching code, or null, on the delivery address. It then changes the
 * field's background and rechecks the submit button.
 */
package unnamed;

import android.text.Editable;

/**
 * Debounced title of the address form: a label of the list sets its title code, anything else
 * clears it.
 */
public final class TitleTextTask implements Runnable {
    public final int kind;
    public final RecommitmentAddAddressFragment fragment;
    public final Editable editable;

    public TitleTextTask(int kind, RecommitmentAddAddressFragment fragment, Editable editable) {
        this.kind = kind;
        this.fragment = fragment;
        this.editable = editable;
    }

    @Override
    public final void run() {
        String label = editable.toString();
        String code = null;
        // The loop does not stop at a match, so if labels were the same the last one wins. With no
        // match, code stays null.
        for (int title : ActionTypeResolver.values(2)) {
            if (label.equals(fragment.getString(AddressTitles.getLabelResId(title)))) {
                code = AddressTitles.getCode(title);
            }
        }
        fragment.deliveryAddress.setTitle(code);
        // There is one drawable for a recognized title and another for any other text.
        fragment.binding.titleInput.setBackgroundResource(code == null ? 2131230920 : 2131230892);
        fragment.updateSubmitState();
    }
}
