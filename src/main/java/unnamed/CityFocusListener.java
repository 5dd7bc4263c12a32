package unnamed;

import android.view.View;

/**
 * City field of the address form: the cities drop down on focus; leaving it resolves the city.
 */
public final class CityFocusListener implements View.OnFocusChangeListener {
    public final RecommitmentAddAddressFragment fragment;
    public final int kind;

    public CityFocusListener(RecommitmentAddAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (fragment.binding.cityInput.getAdapter() != null) {
                fragment.binding.cityInput.showDropDown();
            }
        } else if (fragment.cityList != null && fragment.binding.cityInput.getText().length() > 0) {
            // Leaving the field resolves the typed city, which loads its streets.
            fragment.onCitySelected(fragment.binding.cityInput.getText().toString());
        }
    }
}
