package lu.belviria.telecom.mypost.service.data;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.SubscriberViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.ContractDocumentsViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.CountryViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DeliveryAddressViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.DraftDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneDetailViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.PhoneReservationViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferOptionViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentOfferViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentPhoneOptionViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.RecommitmentRequestModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglCityListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglStreetListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglZipCodeListViewModel;
import lu.belviria.telecom.mypost.model.network.request.recommitment.DeliveryAddressRequest;
import lu.belviria.telecom.mypost.model.network.request.recommitment.RecommitmentRequest;
import lu.belviria.telecom.mypost.model.network.response.recommitment.NextWorkingDayResponse;
import lu.belviria.telecom.mypost.service.AbstractService;

/**
 * Recommitment flow covering offers, phones, reservations, drafts, delivery addresses, documents
 * and address lookup. Several calls take a network callback, a cached-data callback and an error
 * callback, as in OptionDataService.
 */
public interface RecommitmentDataService extends AbstractService {

    /**
     * @param phoneNumber: the phone number to check
     * @param onSuccess:   the callback onSuccess
     * @param onError:     the callback onError
     *                     Returns the offer details
     */
    void getOffers(final String phoneNumber, final boolean isConnectedAccount, AsyncServiceCallBack<RecommitmentOfferViewModel> onSuccess
            , AsyncServiceCallBack<RecommitmentOfferViewModel> getEligibilityNoNetwork
            , AsyncServiceCallBack<String> onError);

    /**
     * Cache-only counterpart to getOffers. There is no error callback, so callBack is the only
     * result this method can report.
     */
    void getOffersFromCache(String phoneNumber, final boolean isConnectedAccount, AsyncServiceCallBack<RecommitmentOfferViewModel> callBack);

    /**
     * @param phoneNumber: the phone number selecting the offer
     * @param onSuccess:   the callback onSuccess, returning the list of options {RecommitmentPhoneOptionViewModel}
     * @param onError:     the callback onError
     *                     Returns the phone options
     */
    void getPhoneOptions(String phoneNumber, AsyncServiceCallBack<RecommitmentPhoneOptionViewModel> onSuccess, AsyncServiceCallBack<RecommitmentPhoneOptionViewModel> callback, AsyncServiceCallBack<String> onError);

    /**
     * @param phoneNumber: the phone number selecting the offer
     * @param onSuccess:   the callback onSuccess
     * @param onError:     the callback onError
     *                     Returns the offer options
     */
    void getOfferOptions(String phoneNumber, AsyncServiceCallBack<RecommitmentOfferOptionViewModel> onSuccess, AsyncServiceCallBack<RecommitmentOfferOptionViewModel> callback, AsyncServiceCallBack<String> onError);

    /**
     * @param phoneNumber: the phone number selecting the offer
     * @param callBack:    the callBack
     *                     Returns the list of available phones {PhoneDetailViewModel}
     */
    void getPhoneCatalog(String phoneNumber, String catalogCode, AsyncServiceCallBack<List<PhoneDetailViewModel>> callBack, AsyncServiceCallBack<List<PhoneDetailViewModel>> callBackCache, AsyncServiceCallBack<String> onError);

    /**
     * @param phoneNumber:     the phone number selecting the phone
     * @param phoneCampaignId: the id of the phone offer not the phone id !!
     * @param callBack:        the callback onSuccess
     *                         Returns the phone detail {PhoneDetailViewModel}
     */
    void getPhoneDetail(String phoneNumber, String phoneCampaignId, PhoneDetailViewModel cached, AsyncServiceCallBack<PhoneDetailViewModel> callBack, AsyncServiceCallBack<String> onError);

    /**
     * Reserve the phone for the given MSISDN
     *
     * @param msisdn:    the MSISDN requesting the reservation
     * @param onSuccess: the callback onSuccess
     * @param onError:   the callback onError
     */
    void makePhoneReservation(String msisdn, AsyncServiceCallBack<PhoneReservationViewModel> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * Make a payment by card
     *
     * @param msisdn:    the MSISDN requesting the payment
     * @param cardId:    the card ID to pay
     * @param onSuccess: the callback onSuccess
     * @param onError:   the callback onError
     */
    void makePaymentByCard(String msisdn, String cardId, AsyncServiceCallBack<String> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * Delete a phone reservation
     *
     * @param msisdn: the MSISDN requesting the deletion
     */
    void deletePhoneReservation(String msisdn);

    /**
     * Reset a phone reservation
     *
     * @param msisdn:    the MSISDN requesting the reset
     * @param onSuccess: the callback onSuccess
     * @param onError:   the callback onError
     */
    void resetPhoneReservation(String msisdn, AsyncServiceCallBack<Void> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * Draft calls are keyed by phone number and report an Integer on success, like submitDraft and
     * createRecommitmentRequest.
     */
    void cancelDraft(String phoneNumber, AsyncServiceCallBack<Integer> onSubmit, AsyncServiceCallBack<String> onError);

    /**
     * Takes no phone number and has no cached-data callback, only the network result or an error.
     */
    void getSubscribers(AsyncServiceCallBack<List<SubscriberViewModel>> onsubmit, AsyncServiceCallBack<String> onError);

    /**
     * Has no cache callback, whereas deliveryAddress below also delivers stored data.
     */
    void billDeliveryAddress(AsyncServiceCallBack<DeliveryAddressListViewModel> onsubmit, AsyncServiceCallBack<String> onError);

    /**
     * The cache callback receives stored addresses, while onsubmit receives the list from the
     * service.
     */
    void deliveryAddress(AsyncServiceCallBack<DeliveryAddressListViewModel> onsubmit, AsyncServiceCallBack<DeliveryAddressListViewModel> cache, AsyncServiceCallBack<String> onError);

    /**
     * Returns the single created address as a DeliveryAddressViewModel, not the whole list.
     */
    void newDeliveryAddress(DeliveryAddressRequest request, AsyncServiceCallBack<DeliveryAddressViewModel> onsubmit, AsyncServiceCallBack<String> onError);

    /**
     * Shares its signature with cancelDraft: phone number in, Integer result out.
     */
    void submitDraft(String phoneNumber, AsyncServiceCallBack<Integer> onSubmit, AsyncServiceCallBack<String> onError);

    /**
     * Returns every request, whereas currentRecommitmentRequest narrows the result to one phone
     * number.
     */
    void requestList(AsyncServiceCallBack<List<RecommitmentRequestModel>> onsubmit, AsyncServiceCallBack<String> onError);

    /**
     * RecommitmentRepository offers the same lookup as a coroutine, so behaviour changes may need
     * to be made in both places.
     */
    void currentRecommitmentRequest(String phoneNumber, AsyncServiceCallBack<RecommitmentRequestModel> onsubmit, AsyncServiceCallBack<String> onError);

    //Date Delivery
    void getNextWorkingDay(AsyncServiceCallBack<NextWorkingDayResponse> onsubmit, AsyncServiceCallBack<String> onError);

    /**
     * Uses the same response type as getNextWorkingDay, but this variant also takes the calling
     * time as a String.
     */
    void getTodayWorkingDay(String callingTime, AsyncServiceCallBack<NextWorkingDayResponse> onsubmit, AsyncServiceCallBack<String> onError);

    /**
     * Retrieve details of a draft identified by phone number
     *
     * @param phoneNumber
     * @param onSuccess
     * @param onError
     */
    void draftDetail(String phoneNumber, AsyncServiceCallBack<DraftDetailViewModel> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * Takes the network request object as is and reports an Integer, like submitDraft.
     */
    void createRecommitmentRequest(RecommitmentRequest request, AsyncServiceCallBack<Integer> onsubmit, AsyncServiceCallBack<String> onError);

    // retrieve the list of phone contract for documents
    void downloadContractDocuments(String phoneNumber, AsyncServiceCallBack<List<ContractDocumentsViewModel>> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * Needs both a documentId and a signatureImageId, and delivers the result as a File.
     */
    void downloadDocumentData(String documentId, String signatureImageId, AsyncServiceCallBack<File> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * The public modifier is implicit in interfaces and changes nothing here.
     */
    public void downloadContract(String phoneNumberId, AsyncServiceCallBack<File> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * Address lookup narrows step by step: getSgglCities takes a zipCode and getSgglStreets takes
     * a cityId. Each level therefore needs a value from the previous result.
     */
    void getSgglZipCodes(AsyncServiceCallBack<SgglZipCodeListViewModel> onSuccess, AsyncServiceCallBack<String> onError);

    void getSgglCities(String zipCode, AsyncServiceCallBack<SgglCityListViewModel> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * The version argument is passed alongside cityId, as getSgglLocations does with its query.
     */
    void getSgglStreets(String cityId, int version, AsyncServiceCallBack<SgglStreetListViewModel> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * Returns a plain List, unlike the Sggl lookups, which each return a dedicated list view
     * model.
     */
    void getCountries(AsyncServiceCallBack<List<CountryViewModel>> onSuccess, AsyncServiceCallBack<String> onError);

    /**
     * Free-text query whose results arrive as a plain String array rather than view models.
     */
    public void getSgglLocations(String query, int version, AsyncServiceCallBack<String[]> onSuccess, AsyncServiceCallBack<String> onError);
}
