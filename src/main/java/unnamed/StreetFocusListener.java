package unnamed;

import android.view.View;

/**
 * Street field of the address form: the streets drop down on focus; leaving it resolves the
 * street, which loads its house numbers.
 */
public final class StreetFocusListener implements View.OnFocusChangeListener {
    public final RecommitmentAddAddressFragment fragment;

    public StreetFocusListener(RecommitmentAddAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (fragment.binding.streetInput.getAdapter() != null) {
                fragment.binding.streetInput.showDropDown();
            }
        } else if (fragment.streetList != null && fragment.binding.streetInput.getText().length() > 0) {
            fragment.onStreetSelected(fragment.binding.streetInput.getText().toString());
        }
    }
}
