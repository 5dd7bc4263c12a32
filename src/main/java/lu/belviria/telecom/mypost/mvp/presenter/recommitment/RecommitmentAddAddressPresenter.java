/*
 * Backs the address-entry screen by fetching countries, cities, streets, locations and zip codes
 * from the recommitment data service and pushing each result into the matching view adapter. Every
 * fetch passes the service a success handler and an error handler from this class. Every error
 * handler shows the no-connection error when NetworkUtil reports no network, and otherwise
 * resolves the message through the inherited errorMessageForType into the view's error view. Zip
 * codes are filtered before display. The handlers call getView() without a null check, so a view
 * must be attached whenever a callback runs.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglCityListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglStreetListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglZipCodeListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglZipCodeViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentAddAddressView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.util.NetworkUtil;

public class RecommitmentAddAddressPresenter extends Presenter<RecommitmentAddAddressView> {

    private RecommitmentDataService recommitmentDataService;


    public RecommitmentAddAddressPresenter(RecommitmentDataService recommitmentDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.recommitmentDataService = recommitmentDataService;
    }

    /**
     * These static methods forward a result to the matching private handler, so code holding a
     * presenter reference can deliver results that arrived outside the fetch methods below.
     */
    public static void onZipCodesLoaded(RecommitmentAddAddressPresenter presenter, SgglZipCodeListViewModel model) {
        presenter.showZipCodes(model);
    }

    public static void onLocationsLoaded(RecommitmentAddAddressPresenter presenter, String[] locations) {
        presenter.showLocations(locations);
    }

    public static void onLocationsError(RecommitmentAddAddressPresenter presenter, String errorMessage) {
        presenter.handleLocationsError(errorMessage);
    }

    private void showCountries(List countries) {
        getView().updateCountryAdapter(countries);
    }

    /**
     * The network check comes first, so an offline failure always shows the no-connection error
     * and the service's message is then ignored.
     */
    private void handleCountriesError(String errorMessage) {
        if (!NetworkUtil.isNetworkAvailable()) {
            getView().displayNoConnexionError();
        }
        else {
            errorMessageForType(errorMessage, getView().getErrorView());
        }
    }

    private void showCities(SgglCityListViewModel cities) {
        getView().updateCityAdapter(cities);
    }

    private void handleCitiesError(String errorMessage) {
        if (!NetworkUtil.isNetworkAvailable()) {
            getView().displayNoConnexionError();
        }
        else {
            errorMessageForType(errorMessage, getView().getErrorView());
        }
    }

    /**
     * Locations arrive as a plain array, unlike cities, streets and zip codes, which come wrapped
     * in list view models.
     */
    private void showLocations(String[] locations) {
        getView().updateLocationsAdapter(locations);
    }

    private void handleLocationsError(String errorMessage) {
        if (!NetworkUtil.isNetworkAvailable()) {
            getView().displayNoConnexionError();
        }
        else {
            errorMessageForType(errorMessage, getView().getErrorView());
        }
    }

    private void showStreets(SgglStreetListViewModel streets) {
        getView().updateStreetAdapter(streets);
    }

    private void handleStreetsError(String errorMessage) {
        if (!NetworkUtil.isNetworkAvailable()) {
            getView().displayNoConnexionError();
        }
        else {
            errorMessageForType(errorMessage, getView().getErrorView());
        }
    }

    /**
     * The model's item list is changed in place before the view sees it. For example, items with
     * codes "0123" and "1234" leave only "1234", and the count becomes 1.
     */
    private void showZipCodes(SgglZipCodeListViewModel model) {
        // Zip codes starting with "0" are left out of the list
        List<SgglZipCodeViewModel> toRemove = new ArrayList<>();
        // Matches are collected first and removed afterwards, because removing from the list while
        // the for-each loop is running over it would throw ConcurrentModificationException.
        for (SgglZipCodeViewModel sgglZipCodeViewModel : model.getItems()) {
            if (sgglZipCodeViewModel.getCode().startsWith("0")) {
                toRemove.add(sgglZipCodeViewModel);
            }
        }
        model.getItems().removeAll(toRemove);
        // The count is reset from the filtered list so it matches the items the adapter receives.
        model.setCount(model.getItems().size());
        getView().updateZipCodeAdapter(model);
    }

    private void handleZipCodesError(String errorMessage) {
        if (!NetworkUtil.isNetworkAvailable()) {
            getView().displayNoConnexionError();
        } else {
            errorMessageForType(errorMessage, getView().getErrorView());
        }
    }


    /**
     * Streets are requested page by page for one city name; the page number goes to the service
     * unchanged, and each page replaces the adapter data through updateStreetAdapter.
     */
    public void getSgglStreets(String cityName, int page) {
        recommitmentDataService.getSgglStreets(cityName, 
                page,
                this::showStreets, 
                this::handleStreetsError);
    }

    public void getSgglLocations(String cityName, int page) {
        recommitmentDataService.getSgglLocations(cityName, 
                page,
                this::showLocations, 
                this::handleLocationsError);
    }

    /**
     * The city filter text goes to the service as given; no trimming or empty check is done here.
     */
    public void getSgglCities(String cityFilter) {
        recommitmentDataService.getSgglCities(cityFilter,
                (sgglCityListViewModel -> showCities(sgglCityListViewModel)), this::handleCitiesError);
    }

    /**
     * No filter is sent for zip codes; the leading-zero filtering happens only when the result
     * arrives, in showZipCodes.
     */
    public void getSgglZipCodes() {
        recommitmentDataService.getSgglZipCodes( this::showZipCodes, this::handleZipCodesError);
    }

    public void getCountries() {
        recommitmentDataService.getCountries(this::showCountries, this::handleCountriesError);
    }
}
