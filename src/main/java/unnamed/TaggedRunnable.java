/*
 * A Runnable that does one of two jobs, chosen by type. Type 0 hands a Typeface to a font
 * callback. Any other type checks the text edited in the address fragment's number field, then
 * stores or clears the number, sets the field background and updates the submit button.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import android.graphics.Typeface;
import android.text.Editable;

public final class TaggedRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaggedRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            default:
                // For any non-zero type, target must be a NumberTextWatcher and argument an
                // Editable, or the casts throw ClassCastException.
                RecommitmentAddAddressFragment.NumberTextWatcher watcher = (RecommitmentAddAddressFragment.NumberTextWatcher) this.target;
                Editable s = (Editable) this.argument;
                // Fails with NullPointerException right here when target is null.
                watcher.getClass();
                String number = s.toString();
                // The typed number is checked strictly only when the country is the empty string
                // and the suggestion adapter has items; otherwise any text is accepted.
                if (watcher.fragment.deliveryAddress.getAddress().getCountry().equals("") && watcher.fragment.binding.numberInput.getAdapter() != null && !watcher.fragment.binding.numberInput.getAdapter().isEmpty()) {
                    boolean isItemValid = false;
                    if (watcher.fragment.binding.numberInput.getAdapter() != null) {
                        for (int i = 0; i < watcher.fragment.binding.numberInput.getAdapter().getCount(); i++) {
                            // Needs an exact, case-sensitive match with a suggestion. Example:
                            // with the suggestions "12" and "12A", "12" is valid and "12a" is not.
                            if (number.equals(watcher.fragment.binding.numberInput.getAdapter().getItem(i))) {
                                isItemValid = true;
                                break;
                            }
                        }
                    }

                    // A match stores the number both as the address number and as the number id,
                    // then lets updateSubmitState decide the button.
                    if (isItemValid) {
                        final RecommitmentAddAddressFragment fragment = watcher.fragment;
                        fragment.deliveryAddress.getAddress().setNumber(number);
                        fragment.deliveryAddress.getSggaAddress().setNumberId(number);
                        fragment.binding.numberInput.setBackgroundResource(2131230892);
                        fragment.updateSubmitState();
                    } else {
                        final RecommitmentAddAddressFragment fragment = watcher.fragment;
                        fragment.binding.numberInput.setBackgroundResource(2131230921);
                        fragment.deliveryAddress.getSggaAddress().setNumberId(null);
                        fragment.deliveryAddress.getAddress().setNumber(null);
                        fragment.binding.submitButton.setEnabled(false);
                    }
                } else {
                    final RecommitmentAddAddressFragment fragment = watcher.fragment;
                    // Empty text gets the same background as an invalid number, but it is still
                    // stored as the address number.
                    fragment.binding.numberInput.setBackgroundResource(number.isEmpty() ? 2131230921 : 2131230892);
                    fragment.deliveryAddress.getAddress().setNumber(number);
                    fragment.updateSubmitState();
                }
                return;
        }
    }
}
