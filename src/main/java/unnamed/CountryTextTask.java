package unnamed;

import android.text.Editable;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.CountryTranslationViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.CountryViewModel;

/**
 * Debounced country of the address form: a listed country name stores its code and clears the
 * zip code, city and street below it; for Luxembourg the known zip codes are loaded. Any other
 * text clears the country.
 */
public final class CountryTextTask implements Runnable {
    public final int kind;
    public final RecommitmentAddAddressFragment fragment;
    public final Editable editable;

    public CountryTextTask(int kind, RecommitmentAddAddressFragment fragment, Editable editable) {
        this.kind = kind;
        this.fragment = fragment;
        this.editable = editable;
    }

    @Override
    public final void run() {
        String name = editable.toString();
        String code = null;
        if (fragment.countries != null) {
            for (CountryViewModel country : fragment.countries) {
                for (CountryTranslationViewModel translation : country.getTranslations()) {
                    if (name.equals(translation.getName())) {
                        code = country.getCode();
                    }
                }
            }
        }
        fragment.deliveryAddress.getAddress().setCountry(code);
        fragment.deliveryAddress.getAddress().setZipCode(null);
        fragment.deliveryAddress.getAddress().setCity(null);
        fragment.deliveryAddress.getAddress().setStreet(null);
        fragment.binding.countryInput.setBackgroundResource(code == null ? 2131230920 : 2131230892);
        fragment.binding.zipCodeInput.setAdapter(null);
        fragment.binding.zipCodeInput.setEnabled(code != null);
        if ("LU".equals(code)) {
            fragment.presenter.getSgglZipCodes();
        }
        fragment.updateSubmitState();
    }
}
