package unnamed;

import android.text.Editable;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglZipCodeViewModel;

/**
 * Debounced zip code of the address form. In Luxembourg it must be one of the known zip codes,
 * which then loads its cities; elsewhere it is checked by length (Belgium 4, France and Germany
 * 5). An invalid code is not kept.
 */
public final class ZipCodeTextTask implements Runnable {
    public final RecommitmentAddAddressFragment fragment;
    public final Editable editable;

    public ZipCodeTextTask(RecommitmentAddAddressFragment fragment, Editable editable) {
        this.fragment = fragment;
        this.editable = editable;
    }

    @Override
    public final void run() {
        String zip = editable.toString();
        String country = fragment.deliveryAddress.getAddress().getCountry();
        boolean valid;
        if ("LU".equals(country)) {
            String zipId = null;
            if (fragment.zipCodeList != null) {
                for (SgglZipCodeViewModel zipCode : fragment.zipCodeList.getItems()) {
                    if (zipCode.getCode().equals(zip)) {
                        zipId = String.valueOf(zipCode.getId());
                    }
                }
            }
            valid = zipId != null;
            fragment.deliveryAddress.getSggaAddress().setZipCodeId(zipId);
        } else {
            valid = ("BE".equals(country) && zip.length() == 4)
                    || (("FR".equals(country) || "DE".equals(country)) && zip.length() == 5);
        }
        fragment.deliveryAddress.getAddress().setZipCode(valid ? zip : null);
        fragment.binding.zipCodeInput.setBackgroundResource(valid ? 2131230892 : 2131230920);
        if (valid && "LU".equals(country)) {
            fragment.presenter.getSgglCities(zip);
        } else {
            // Outside Luxembourg city and street are typed freely.
            fragment.binding.cityInput.setEnabled(valid);
            fragment.binding.streetInput.setEnabled(valid);
        }
        fragment.updateSubmitState();
    }
}
