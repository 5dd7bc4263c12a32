/*
 * Stores the typed street in the delivery address, or null when the field is empty. It then swaps
 * the field's background depending on whether text is present, and has the fragment recheck
 * whether the form can be submitted.
 */
package unnamed;

import android.text.Editable;

/**
 * Debounced street of the address form: the typed street is kept.
 */
public final class StreetTextTask implements Runnable {
    public final int kind;
    public final RecommitmentAddAddressFragment fragment;
    public final Editable editable;

    public StreetTextTask(int kind, RecommitmentAddAddressFragment fragment, Editable editable) {
        this.kind = kind;
        this.fragment = fragment;
        this.editable = editable;
    }

    @Override
    public final void run() {
        String street = editable.toString();
        fragment.deliveryAddress.getAddress().setStreet(street.isEmpty() ? null : street);
        fragment.binding.streetInput.setBackgroundResource(street.isEmpty() ? 2131230920 : 2131230892);
        // Runs last so the submit check sees the street stored just above.
        fragment.updateSubmitState();
    }
}
