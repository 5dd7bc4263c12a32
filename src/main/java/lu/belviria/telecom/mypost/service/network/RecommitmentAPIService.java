/*
 * Declares the callback API for the recommitment flow: delivery and billing addresses, drafts,
 * contracts and their documents, working days, offers with options, phone catalog and
 * reservations, card payment, request submission and listing, and address lookups by zip code,
 * city and street. Each method except deletePhoneReservation returns nothing and delivers its
 * result, typed per call, to an AbstractApiServiceImpl.BasicResponseListener.
 * deletePhoneReservation takes no listener, so its caller learns nothing of the outcome.
 */
package lu.belviria.telecom.mypost.service.network;

import java.util.List;

import lu.belviria.telecom.mypost.model.network.request.recommitment.DeliveryAddressRequest;
import lu.belviria.telecom.mypost.model.network.request.recommitment.RecommitmentRequest;
import lu.belviria.telecom.mypost.model.network.response.recommitment.ContractDocumentsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.CountryResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressListResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DraftDetailResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.NextWorkingDayResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.PaymentByCardNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.PhoneDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.PhoneReservationResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentOfferOptionsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentOffersWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentPhoneOptionsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentRequestListResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentRequestResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglCityListResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglStreetListResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglZipCodeListResponse;

public interface RecommitmentAPIService {
   /**
    * Both address methods report the same DeliveryAddressListResponse type; only the method name
    * separates the billing list from the delivery list.
    */
   void billDeliveryAddress(AbstractApiServiceImpl.BasicResponseListener<DeliveryAddressListResponse> listener);

   void deliveryAddress(AbstractApiServiceImpl.BasicResponseListener<DeliveryAddressListResponse> listener);

   void draftDetail(String draftId, AbstractApiServiceImpl.BasicResponseListener<DraftDetailResponse> listener);

   /**
    * Delivers the contract as raw bytes, while downloadContractDocuments returns a wrapper
    * response and downloadDocumentData returns the bytes of one document chosen by request id and
    * document id.
    */
   void downloadContract(String requestId, AbstractApiServiceImpl.BasicResponseListener<byte[]> listener);

   void downloadContractDocuments(String requestId, AbstractApiServiceImpl.BasicResponseListener<ContractDocumentsWrapperNetworkResponse> listener);

   void downloadDocumentData(String requestId, String documentId, AbstractApiServiceImpl.BasicResponseListener<byte[]> listener);

   void getCountries(AbstractApiServiceImpl.BasicResponseListener<CountryResponse[]> listener);

   /**
    * Keyed by msisdn, whereas getUserRecommitment below is keyed by request id; both report a
    * RecommitmentRequestResponse.
    */
   void getCurrentUserRecommitment(String msisdn, AbstractApiServiceImpl.BasicResponseListener<RecommitmentRequestResponse> listener);

   /**
    * Listener-based counterparts of the working-day lookups in RecommitDeliveryAddressService.
    */
   void getNextWorkingDay(AbstractApiServiceImpl.BasicResponseListener<NextWorkingDayResponse> listener);

   void getTodayWorkingDay(String inputDate, AbstractApiServiceImpl.BasicResponseListener<NextWorkingDayResponse> listener);

   void getUserRecommitment(String requestId, AbstractApiServiceImpl.BasicResponseListener<RecommitmentRequestResponse> listener);

   void newDeliveryAddress(DeliveryAddressRequest request, AbstractApiServiceImpl.BasicResponseListener<DeliveryAddressResponse> listener);

   /**
    * The payment data is passed as a single string alongside the request id.
    */
   void makePaymentByCard(String requestId, String paymentData, AbstractApiServiceImpl.BasicResponseListener<PaymentByCardNetworkResponse> listener);

   void makePhoneReservation(String phoneId, AbstractApiServiceImpl.BasicResponseListener<PhoneReservationResponse> listener);

   /**
    * Reset reports completion through a Void listener, whereas deletePhoneReservation on the same
    * kind of reservation id gives no feedback.
    */
   void resetPhoneReservation(String reservationId, AbstractApiServiceImpl.BasicResponseListener<Void> listener);

   void deletePhoneReservation(String reservationId);

   void offerOptions(String offerId, AbstractApiServiceImpl.BasicResponseListener<RecommitmentOfferOptionsWrapperNetworkResponse> listener);

   /**
    * withPhone is a second input besides the msisdn; phoneCatalog below also takes an offer id.
    */
   void offers(String msisdn, boolean withPhone, AbstractApiServiceImpl.BasicResponseListener<RecommitmentOffersWrapperNetworkResponse> listener);

   void phoneCatalog(String msisdn, String offerId, AbstractApiServiceImpl.BasicResponseListener<List<PhoneDetailNetworkResponse>> listener);

   void phoneOptions(String phoneId, AbstractApiServiceImpl.BasicResponseListener<RecommitmentPhoneOptionsWrapperNetworkResponse> listener);

   void recommitmentRequest(RecommitmentRequest request, AbstractApiServiceImpl.BasicResponseListener<RecommitmentRequestResponse> listener);

   void requestList(AbstractApiServiceImpl.BasicResponseListener<RecommitmentRequestListResponse> listener);

   /**
    * One method covers both actions, selected by the submit flag; success carries no data.
    */
   void submitOrCancelDraft(String draftId, boolean submit, AbstractApiServiceImpl.BasicResponseListener<Void> listener);

   /**
    * The zip code is a String here but an int in getSgglStreets, so callers convert between the
    * two.
    */
   void getSgglCities(String zipCode, AbstractApiServiceImpl.BasicResponseListener<SgglCityListResponse> listener);

   /**
    * Returns plain strings rather than a typed response; count is passed along with the query.
    */
   void getSgglLocations(String query, int count, AbstractApiServiceImpl.BasicResponseListener<String[]> listener);

   void getSgglStreets(String cityName, int zipCode, AbstractApiServiceImpl.BasicResponseListener<SgglStreetListResponse> listener);

   void getSgglZipCodes(AbstractApiServiceImpl.BasicResponseListener<SgglZipCodeListResponse> listener);
}
