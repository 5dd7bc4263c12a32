package unnamed;

import android.view.View;

/**
 * Zip code field of the address form: the known zip codes drop down when it gets the focus.
 */
public final class ZipCodeFocusListener implements View.OnFocusChangeListener {
    public final RecommitmentAddAddressFragment fragment;
    public final int kind;

    public ZipCodeFocusListener(int kind, RecommitmentAddAddressFragment fragment) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && fragment.binding.zipCodeInput.getAdapter() != null) {
            fragment.binding.zipCodeInput.showDropDown();
        }
    }
}
