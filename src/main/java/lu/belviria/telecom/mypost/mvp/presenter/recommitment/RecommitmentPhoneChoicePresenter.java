/*
 * Loads recommitment offers and a phone catalog through the data service, then passes the results
 * to the view. It also sorts the catalog into a full list, a recommended list and brand groups.
 * Each public request shows the loader if a view is attached. The service then answers through a
 * success or error callback, which checks the view again before hiding the loader and passing on
 * data or an error. filterCatalog refills the three shared collections on every catalog load, and
 * both fillViewWithData and the getters hand out those same instances. getPhoneOption does not
 * show the loader itself; it passes its hideLoader flag through to the view.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferCommitmentViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.OffersGroupViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentPhoneChoiceView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;

public class RecommitmentPhoneChoicePresenter extends Presenter<RecommitmentPhoneChoiceView> {

    private final RecommitmentDataService recommitmentDataService;

    /**
     * Full catalog from the last non-null catalog response, kept in service order.
     */
    private final List<PhoneDetailViewModel> phones = new ArrayList<>();
    /**
     * Default Android phones come first, then other Android phones are added until there are ten.
     */
    private final List<PhoneDetailViewModel> recommendedPhones = new ArrayList<>();
    /**
     * Phones grouped under a display brand key: "Apple", "Huawei", "Samsung" or "OTHER".
     */
    private final HashMap<String, List<PhoneDetailViewModel>> phonesByBrand = new HashMap<>();


    public RecommitmentPhoneChoicePresenter(RecommitmentDataService recommitmentDataService,
                                            ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.recommitmentDataService = recommitmentDataService;
    }


    /**
     * Clearing all three collections first stops phones from an earlier load from mixing with the
     * new catalog.
     */
    private void filterCatalog(List<PhoneDetailViewModel> phones) {
        this.phones.clear();
        this.recommendedPhones.clear();
        this.phonesByBrand.clear();
        this.phones.addAll(phones);

        String brandName;

        for (PhoneDetailViewModel phoneDetailViewModel : phones) {
            // isDefault returns a Boolean that can be null, so it is checked before unboxing to
            // avoid a NullPointerException.
            if (phoneDetailViewModel.isDefault() != null) {
                // This operating system match is case-sensitive, unlike the top-up loop further
                // down.
                if (phoneDetailViewModel.isDefault() && "ANDROID".equals(phoneDetailViewModel.getOperatingSystem())) {
                    this.recommendedPhones.add(phoneDetailViewModel);
                }
            }

            // Only three brands get their own group, matched without regard to case; every other
            // brand goes under "OTHER".
            if (phoneDetailViewModel.getBrand().equalsIgnoreCase("APPLE") || phoneDetailViewModel.getBrand().equalsIgnoreCase("HUAWEI") || phoneDetailViewModel.getBrand().equalsIgnoreCase("SAMSUNG")) {
                brandName = phoneDetailViewModel.getBrand().toLowerCase();
                // Capitalisation is normalised, so "SAMSUNG" and "samsung" both become "Samsung"
                // and share one key.
                brandName = brandName.substring(0, 1).toUpperCase() + brandName.substring(1);
            } else {
                brandName = "OTHER";
            }

            // Gets or creates the list for this brand; calling put again for an existing key just
            // stores the same list.
            List<PhoneDetailViewModel> brandSamplePhoneList = this.phonesByBrand.get(brandName);

            if (brandSamplePhoneList == null)
                brandSamplePhoneList = new ArrayList<>();

            brandSamplePhoneList.add(phoneDetailViewModel);

            this.phonesByBrand.put(brandName, brandSamplePhoneList);

        }

        // Tops up the recommended list to at most ten phones, walking the catalog in order.
        // Example: 3 default Android phones plus 20 other Android phones means the first 7
        // non-default Android phones are added, for 10 in total.
        if (this.recommendedPhones.size() < 10) {
            for (int i = 0; this.recommendedPhones.size() < 10 && i < this.phones.size(); i++) {

                if (this.phones.get(i).getOperatingSystem() != null) {
                    // Phones whose isDefault is TRUE are skipped so default Android phones added
                    // above are not listed twice; null and false both count as not default.
                    if (this.phones.get(i).getOperatingSystem().equalsIgnoreCase("ANDROID") && !Boolean.TRUE.equals(this.phones.get(i).isDefault()))
                        this.recommendedPhones.add(this.phones.get(i));
                }
            }
        }
    }

    /**
     * On success the offer container goes to applyDefaultOffer; on error the billing account id is
     * passed back so the view can report against it.
     */
    public void getOffers(String billingAccountId) {
        if (getView() != null)
            getView().showLoadingInProgress();

        this.recommitmentDataService.getOffers(
                billingAccountId,
                true,
                null,
                this::applyDefaultOffer,
                error -> this.onOffersError(billingAccountId, error)
        );
    }

    /**
     * modelCode is not sent to the service; it is carried through to the view on both success and
     * error.
     */
    public void getPhoneCatalog(String offerCode, String deviceType, String modelCode) {
        if (getView() != null)
            getView().showLoadingInProgress();

        this.recommitmentDataService.getPhoneCatalog(
                offerCode,
                deviceType,
                null,
                response -> this.onPhoneCatalogLoaded(modelCode, response),
                error -> {
                    // The loader is hidden one second later through a Handler on the current
                    // thread's Looper, while the view's error callback runs at once.
                    new Handler().postDelayed(this::hideCatalogLoading, 1000);

                    if (getView() != null) {
                        getView().onPhoneCatalogError(offerCode, deviceType, modelCode);
                    }
                });
    }

    /**
     * The offer's code drives the request, and hideLoader reaches the view unchanged on both the
     * success and the error path.
     */
    public void getPhoneOption(OfferCommitmentViewModel offer, boolean hideLoader) {
        this.recommitmentDataService.getPhoneOptions(
            offer.getOfferCode(),
            null,
            phoneOptionViewModel -> {
                if (getView() != null)
                    getView().setPhoneOptions(phoneOptionViewModel.getPhoneOptionsViewModels(), offer, hideLoader);
            },
            error -> this.onPhoneOptionError(offer, hideLoader, error)
        );
    }

    // ===================
    // Callbacks
    // ===================

    private void applyDefaultOffer(RecommitmentOfferViewModel offerContainer) {
        // Nothing is set if the view has detached or the service returned no container.
        if (getView() == null || offerContainer == null) {
            return;
        }

        OfferViewModel defaultOffer = null;
        // Only the first group flagged default is searched, and the first default offer inside it
        // is taken; if no group or offer is default, the view receives null.
        for (OffersGroupViewModel offerGroup : offerContainer.getOffersGroupViewModels()) {
            if (offerGroup.isDefault()) {
                for (OfferViewModel offer : offerGroup.getOffers()) {
                    if (offer.isDefault()) {
                        defaultOffer = offer;
                        break;
                    }
                }

                // Leaves the outer loop after the first default group, even if that group held no
                // default offer.
                break;
            }
        }

        getView().setDefaultOffer(defaultOffer);
    }

    private void onOffersError(String billingAccountId, String errorMessage) {
        if (getView() != null) {
            getView().hideLoadingInProgress();
            getView().onOffersErrorOccurred(billingAccountId);
        }
    }

    /**
     * A null list skips filtering, so the view gets the collections from the previous load, or
     * empty ones if there was none.
     */
    private void onPhoneCatalogLoaded(String modelCode, List<PhoneDetailViewModel> phones) {
        if (phones != null) {
            this.filterCatalog(phones);
        }

        if (getView() != null) {
            getView().hideLoadingInProgress();
            // The view gets the presenter's own collection instances, which are cleared and
            // refilled on the next load.
            getView().fillViewWithData(recommendedPhones, phonesByBrand, this.phones, modelCode);
        }
    }

    /**
     * Target of the delayed post in the catalog error path; it checks the view again because it
     * may have detached during the delay.
     */
    private void hideCatalogLoading() {
        if (getView() != null) {
            getView().hideLoadingInProgress();
        }
    }

    /**
     * The message text is not used; the view is given the offer and the hideLoader flag instead.
     */
    private void onPhoneOptionError(OfferCommitmentViewModel offer, boolean hideLoader, String errorMessage) {
        if (getView() != null) {
            getView().hideLoadingInProgress();
            getView().onPhoneOptionErrorOccured(offer, hideLoader);
        }
    }

    /**
     * Static entry point that forwards to the private handler, so callers supply the presenter
     * explicitly.
     */
    public static void onPhoneOptionError(RecommitmentPhoneChoicePresenter presenter, OfferCommitmentViewModel offer, boolean hideLoader, String errorMessage) {
        presenter.onPhoneOptionError(offer, hideLoader, errorMessage);
    }

    /**
     * The getters return the live collections, which change on the next catalog load.
     */
    public List<PhoneDetailViewModel> getPhones() {
        return phones;
    }

    public HashMap<String, List<PhoneDetailViewModel>> getPhonesByBrand() {
        return phonesByBrand;
    }

    public List<PhoneDetailViewModel> getRecommendedPhones() {
        return recommendedPhones;
    }
}
