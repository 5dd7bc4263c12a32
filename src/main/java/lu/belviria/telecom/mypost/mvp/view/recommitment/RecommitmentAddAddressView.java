/*
 * Screen contract for entering an address, with one callback each to refill the zip code,
 * location, city, street and country choices. The location and country updates carry a string
 * array and a list. The zip code, city and street updates carry wrapper list view models.
 */
package lu.belviria.telecom.mypost.mvp.view.recommitment;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.CountryViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglCityListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglStreetListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglZipCodeListViewModel;
import lu.belviria.telecom.mypost.mvp.view.LoadingView;

public interface RecommitmentAddAddressView extends LoadingView {
    void updateZipCodeAdapter(SgglZipCodeListViewModel zipCodeListViewModel);

    /**
     * Unlike the other update methods, locations arrive as a plain string array rather than a view
     * model.
     */
    void updateLocationsAdapter(String[] locations);

    void updateCityAdapter(SgglCityListViewModel sgglCityListViewModel);

    void updateStreetAdapter(SgglStreetListViewModel sgglStreetListViewModel);

    void updateCountryAdapter(List<CountryViewModel> countryViewModels);

    /**
     * Signals a connection failure, separately from the loading calls inherited from LoadingView.
     */
    void displayNoConnexionError();
}
