package unnamed;

import android.view.View;

/**
 * Country field of the address form: the countries drop down when it gets the focus.
 */
public final class CountryFocusListener implements View.OnFocusChangeListener {
    public final RecommitmentAddAddressFragment fragment;
    public final int kind;

    public CountryFocusListener(RecommitmentAddAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.binding.countryInput.showDropDown();
        }
    }
}
