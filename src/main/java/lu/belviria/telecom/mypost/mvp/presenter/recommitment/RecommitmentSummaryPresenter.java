/*
 * Drives the recommitment summary screen: it loads the delivery and bill delivery addresses, saves
 * a new delivery address and submits the recommitment request. Every service call is asynchronous,
 * and its success and error callbacks update whichever view getView() returns. The request is
 * built from shared static state in RecommitmentBaseActivity (summaryModels and pendingText), so
 * that state must be filled before createRecommitmentRequest runs. When creation fails while the
 * network is up, the presenter looks up the current request for the same requestedFor. It keeps
 * looking up while the status is PENDING_CREATION, opens the contract on NEW, and otherwise shows
 * the original creation error.
 */
package lu.belviria.telecom.mypost.mvp.presenter.recommitment;

import java.util.ArrayList;

import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.model.internal.RecommitmentSummaryModel;
import lu.belviria.telecom.mypost.model.network.request.recommitment.AddressRequest;
import lu.belviria.telecom.mypost.model.network.request.recommitment.DeliveryAddressRequest;
import lu.belviria.telecom.mypost.model.network.request.recommitment.RecommitmentRequest;
import lu.belviria.telecom.mypost.model.network.request.recommitment.SggaAddressRequest;
import lu.belviria.telecom.mypost.mvp.presenter.Presenter;
import lu.belviria.telecom.mypost.mvp.view.recommitment.RecommitmentSummaryView;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.data.RecommitmentDataService;
import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import lu.belviria.telecom.mypost.util.NetworkUtil;

public class RecommitmentSummaryPresenter extends Presenter<RecommitmentSummaryView> {
    /**
     * Compared with the address country in createAddressRequest to decide whether the id-based
     * SGGA address is attached.
     */
    private static final String LUX_CODE = "LU";

    private RecommitmentDataService recommitmentDataService;

    /**
     * The error message service goes to the Presenter base, which provides errorMessageForType;
     * only the recommitment service is kept here.
     */
    public RecommitmentSummaryPresenter(RecommitmentDataService recommitmentDataService, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.recommitmentDataService = recommitmentDataService;
    }

    /**
     * The spinner is shown only when a view is attached, and the lookup passes null as its first
     * argument; the result arrives in onDeliveryAddressLoaded or onDeliveryAddressError.
     */
    public void getDeliveryAddress() {
        if (getView() != null)
            getView().showLoadingIndicator();

        recommitmentDataService.deliveryAddress(null, this::onDeliveryAddressLoaded, this::onDeliveryAddressError);
    }

    private void onDeliveryAddressLoaded(DeliveryAddressListViewModel response){
        if (getView() != null && response != null){
            getView().hideLoadingIndicator();
            // Only the first item is used; an empty list hides the spinner but leaves the view's
            // current address as it was.
            if (!response.getItems().isEmpty())
                getView().setDeliveryAddress(response.getItems().get(0));
        }
    }

    private void onDeliveryAddressError(String errorCode){
        getView().hideLoadingIndicator();
        // The error code is not used here; the view gets its generic delivery error.
        getView().onDeliveryError();

        getView().hideLoadingIndicator();
    }

    public void saveNewAddress(DeliveryAddressViewModel address) {
        DeliveryAddressRequest request = createAddressRequest(address);

        // Failures go to onSaveNewAddressError.
        recommitmentDataService.newDeliveryAddress(request, RecommitmentSummaryPresenter::handleNewAddressSaved, error -> onSaveNewAddressError(error));
    }

    private static void handleNewAddressSaved(DeliveryAddressViewModel response){
    }

    /**
     * Separates being offline from a server error: with no network the view shows its
     * no-connection message, otherwise errorMessageForType turns the code into text on the view's
     * error view.
     */
    private void onSaveNewAddressError(String errorCode){
        if (!NetworkUtil.isNetworkAvailable())
            getView().displayNoConnexionError();
        else
            errorMessageForType(errorCode, getView().getErrorView());
    }

    public void createRecommitmentRequest(String requestedFor, String reservationId){
        if (getView() != null)
            getView().showLoadingWithText();

        RecommitmentRequest request = new RecommitmentRequest();

        // Starts with an empty list so that the loop and the pending code below can append to it.
        request.setOptions(new ArrayList<>());

        // Each OFFERS entry overwrites the offer code, so the last offer wins, while OPTIONS
        // entries are appended in order and other types are skipped; for example, [OFFERS A,
        // OPTIONS X, OFFERS B] gives offer B with options [X].
        for (RecommitmentSummaryModel model : RecommitmentBaseActivity.summaryModels) {
            if (model.getItemType().equals(RecommitmentSummaryModel.ItemTypes.OFFERS.toString()))
                request.setOfferCode(model.getItemCode());

            else if (model.getItemType().equals(RecommitmentSummaryModel.ItemTypes.OPTIONS.toString()))
                request.getOptions().add(model.getItemCode());
        }

        String pendingReftelCode = RecommitmentBaseActivity.pendingText;

        // The pending code becomes one extra option, added after the summary options, and only
        // when it is neither null nor empty.
        if (pendingReftelCode != null && !pendingReftelCode.isEmpty())
            request.getOptions().add(RecommitmentBaseActivity.pendingText);

        // requestedBy is always the logged-in subscriber's MSISDN, while requestedFor is whatever
        // the caller passes.
        request.setRequestedBy(SessionService.getInstance().getSubscriberAccount().getMsisdn());
        request.setRequestedFor(requestedFor);

        request.setReservationId(reservationId);

        // A failure is not shown directly; it goes to checkNetworkAndCreateRequest, which may find
        // that the request was created anyway.
        recommitmentDataService.createRecommitmentRequest(request, this::onRequestCreated, error -> checkNetworkAndCreateRequest(requestedFor, error));
    }

    private void onRequestCreated(Integer requestId){
        getView().showContract(requestId);
    }

    /**
     * errorCode is the creation error, passed along unchanged so that it is what the user sees if
     * the lookup ends in an unexpected status.
     */
    public void getCreatedRequest(String requestedFor, String errorCode){
        recommitmentDataService.currentRecommitmentRequest(requestedFor,
                item -> onCreatedRequestStatus(requestedFor, errorCode, item),
                error -> onCreatedRequestError(error));
    }

    // The creation call failed: fall back to looking up the current request.
    private void checkNetworkAndCreateRequest(String requestedFor, String errorCode){
        // With no network no lookup is tried, and the loading text is cleared after the message is
        // shown.
        if (!NetworkUtil.isNetworkAvailable()) {
            getView().displayNoConnexionError();
            getView().hideLoadingWithText();
        }
        else
            getCreatedRequest(requestedFor, errorCode);
    }

    private void onCreatedRequestStatus(String requestedFor, String errorCode, RecommitmentRequestModel item){
        // Every PENDING_CREATION reply starts another lookup at once, so this cycle repeats until
        // a different status or a lookup error arrives.
        switch (item.getStatus()){
            case PENDING_CREATION:
                // Still being created: poll again
                getCreatedRequest(requestedFor, errorCode);
                break;

            case NEW:
                getView().hideLoadingWithText();
                // NEW counts as success, so the looked-up request's id opens the contract, just as
                // onRequestCreated does.
                getView().showContract(item.getId());
                break;

            // Any other status reports the saved creation error, not anything from the lookup.
            default:
                getView().hideLoadingWithText();
                if (!NetworkUtil.isNetworkAvailable())
                    getView().displayNoConnexionError();
                else
                    errorMessageForType(errorCode, getView().getErrorView());
        }
    }

    /**
     * Unlike the status path, this reports the lookup's own error code.
     */
    private void onCreatedRequestError(String errorCode){
        getView().hideLoadingWithText();

        if (!NetworkUtil.isNetworkAvailable())
            getView().displayNoConnexionError();
        else
            errorMessageForType(errorCode, getView().getErrorView());
    }

    /**
     * Copies the personal and postal fields one by one, so address.getAddress() must not be null.
     */
    private DeliveryAddressRequest createAddressRequest(DeliveryAddressViewModel address) {
        DeliveryAddressRequest request = new DeliveryAddressRequest();

        request.setFirstName(address.getFirstName());
        request.setLastName(address.getLastName());
        request.setRemarks(address.getRemarks());
        request.setGender(address.getGender());
        request.setLanguage(address.getLanguage());
        request.setTitle(address.getTitle());

        AddressRequest addressRequest = new AddressRequest();

        addressRequest.setCountry(address.getAddress().getCountry());
        addressRequest.setZipcode(address.getAddress().getZipCode());
        addressRequest.setCity(address.getAddress().getCity());
        addressRequest.setStreet(address.getAddress().getStreet());
        addressRequest.setNumber(address.getAddress().getNumber());

        request.setAddress(addressRequest);

        // getCountry() must not be null here; "LU" also copies the SGGA ids, while a country such
        // as "FR" sends only the plain address.
        if (address.getAddress().getCountry().equals(LUX_CODE)){
            SggaAddressRequest sggaAddress = new SggaAddressRequest();
            sggaAddress.setCountryId(address.getSggaAddress().getCountryId());
            sggaAddress.setZipcodeId(address.getSggaAddress().getZipCodeId());
            sggaAddress.setCityId(address.getSggaAddress().getCityId());
            sggaAddress.setStreetId(address.getSggaAddress().getStreetId());
            sggaAddress.setNumberId(address.getSggaAddress().getNumberId());

            request.setSggaAddress(sggaAddress);
        }

        return request;
    }

    public void getBillDeliveryAddress(){
        if (getView() != null)
            getView().showLoadingIndicator();

        // Same flow as getDeliveryAddress, but with no first argument.
        recommitmentDataService.billDeliveryAddress(this::onBillDeliveryAddressLoaded, this::onBillDeliveryAddressError);
    }

    private void onBillDeliveryAddressLoaded(DeliveryAddressListViewModel response){
        if (getView() != null && response != null){
            getView().hideLoadingIndicator();
            // Unlike the delivery address, an empty list sets null, so the view clears any bill
            // address it showed.
            getView().setBillDeliveryAddress(response.getItems().isEmpty() ? null : response.getItems().get(0));
        }
    }

    private void onBillDeliveryAddressError(String errorCode){
        getView().hideLoadingIndicator();
        // The bill address is cleared before the error is flagged, so the view never keeps an old
        // address next to the error.
        getView().setBillDeliveryAddress(null);
        getView().onBillDeliveryError();

        getView().hideLoadingIndicator();
    }
}
