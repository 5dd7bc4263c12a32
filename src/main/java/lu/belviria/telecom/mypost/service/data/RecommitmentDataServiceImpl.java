/*
 * Connects the recommitment flow to the remote API: most methods make one apiService call with a
 * BasicResponseListener, turn the response into view models and answer callBackFinal or
 * callBackError, usually through answerCallbackInMainThread. Most failures pass the same checks in
 * order. First, httpCode 2 sets the stored user web token to an empty string and repeats the call
 * with the same arguments. Next, no network gives NO_INTERNET plus an analytics event; anything
 * else passes on the listener's message. deliveryAddress, newDeliveryAddress, getOfferOptions and
 * the two downloads hand their results to daoService and leave the answer to that save. The only
 * changing state is cachedOffers, written by getOffers and read by getOffersFromCache.
 */
package lu.belviria.telecom.mypost.service.data;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.model.dataModel.SubscriberViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.AddressViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.ContractDocumentsViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.CountryTranslationViewModel;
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
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglCityViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglStreetListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglStreetViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglZipCodeListViewModel;
import lu.belviria.telecom.mypost.model.dataModel.recommitment.SgglZipCodeViewModel;
import lu.belviria.telecom.mypost.model.database.DeliveryAddress;
import lu.belviria.telecom.mypost.model.database.DeliveryAddressList;
import lu.belviria.telecom.mypost.model.database.OfferOptions;
import lu.belviria.telecom.mypost.model.database.RecommitmentOfferOptions;
import lu.belviria.telecom.mypost.model.network.request.recommitment.DeliveryAddressRequest;
import lu.belviria.telecom.mypost.model.network.request.recommitment.RecommitmentRequest;
import lu.belviria.telecom.mypost.model.network.response.account.SubscriberNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.account.SubscribersWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.ContractDocumentsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.CountryResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.CountryTranslationResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressListResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DeliveryAddressResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.DraftDetailResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.NextWorkingDayResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.PaymentByCardNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.PhoneDetailNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.PhoneReservationResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentOffersWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentPhoneOptionsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentRequestListResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.RecommitmentRequestResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglCityListResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglCityResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglStreetListResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglStreetResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglZipCodeListResponse;
import lu.belviria.telecom.mypost.model.network.response.recommitment.SgglZipCodeResponse;
import lu.belviria.telecom.mypost.service.AbstractService.AsyncServiceCallBack;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.service.dao.RecommitmentDaoService;
import lu.belviria.telecom.mypost.service.factory.RecommitmentFactory;
import lu.belviria.telecom.mypost.service.factory.RecommitmentOptionsFactory;
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl.BasicResponseListener;
import lu.belviria.telecom.mypost.service.network.AccountAPIService;
import lu.belviria.telecom.mypost.service.network.RecommitmentAPIService;
import lu.belviria.telecom.mypost.util.NetworkUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;


public class RecommitmentDataServiceImpl extends AbstractDataServiceImpl implements RecommitmentDataService {

    /**
     * Log tag for the debug lines written by deliveryAddress and by the two static relay methods.
     */
    private final static String TAG = "RecommitmentDataService";

    /**
     * Prefix for each logged delivery-address id; an address with id 7 logs as "Previous delivery
     * address : 7". Shared by deliveryAddress and relayDeliveryAddressToView.
     */
    private final static String PREVIOUS_DELIVERY_MSG = "Previous delivery address : ";

    /**
     * Remote endpoint for every recommitment call in this class; getSubscribers is the only method
     * that goes to accountAPIService instead.
     */
    private final RecommitmentAPIService apiService;
    /**
     * Left package-private so that RecommitmentDataServiceImpl$14 and
     * RecommitmentDataServiceImpl$2, in the same package, can save responses through
     * this$0.daoService; making it private would break both.
     */
    final RecommitmentDaoService daoService;
    /**
     * Read only by getSubscribers, which lists the subscribers on the account.
     */
    private final AccountAPIService accountAPIService;
    /** The offers getOffers got last; getOffersFromCache answers them. */
    private RecommitmentOfferViewModel cachedOffers;

    /**
     * Stores the three collaborators as given; none is checked for null, so a null one fails only
     * when the first method that uses it is called.
     */
    public RecommitmentDataServiceImpl(RecommitmentAPIService apiService
            , RecommitmentDaoService daoService,
                                       AccountAPIService accountAPIService) {
        this.apiService = apiService;
        this.daoService = daoService;
        this.accountAPIService = accountAPIService;
    }

    /**
     * Cancels through submitOrCancelDraft with isSubmit false and one repeat allowed on a 2
     * failure; on success callBackFinal receives null, not an id.
     */
    @Override
    public void cancelDraft(final String id,
                            final AsyncServiceCallBack<Integer> callBackFinal,
                            final AsyncServiceCallBack<String> callBackError) {
        submitOrCancelDraft(false, id, callBackFinal, callBackError, true);
    }

    /**
     * The listener carries the request and both callbacks so that it can either save the result
     * through daoService or send the same request again.
     */
    @Override
    public void newDeliveryAddress(final DeliveryAddressRequest deliveryAddressRequest,
                                   final AsyncServiceCallBack<DeliveryAddressViewModel> callBackFinal,
                                   final AsyncServiceCallBack<String> callBackError) {
        apiService.newDeliveryAddress(deliveryAddressRequest,
                new RecommitmentDataServiceImpl$14(this, callBackFinal, deliveryAddressRequest, callBackError));

    }


    /**
     * Fetches the billing delivery addresses and maps them straight into view models without
     * saving anything, unlike deliveryAddress, which stores its list through daoService first.
     */
    @Override
    public void billDeliveryAddress(final AsyncServiceCallBack<DeliveryAddressListViewModel> callBackFinal,
                                    final AsyncServiceCallBack<String> callBackError) {
        apiService.billDeliveryAddress(new BasicResponseListener<DeliveryAddressListResponse>() {
            @Override
            public void onSuccess(DeliveryAddressListResponse deliveryAddressListResponse) {
                DeliveryAddressListViewModel deliveryAddressListViewModel = new DeliveryAddressListViewModel();
                // The count is copied from the response as is; the items list starts empty and
                // grows by one per response item, so three response items give three view models
                // whatever the count says.
                deliveryAddressListViewModel.setCount(deliveryAddressListResponse.getCount());
                deliveryAddressListViewModel.setItems(new ArrayList<DeliveryAddressViewModel>());
                // getItems must not return null, or the for-each throws before any callback is
                // answered.
                for (DeliveryAddressResponse deliveryAddressResponse : deliveryAddressListResponse.getItems()) {
                    DeliveryAddressViewModel deliveryAddressViewModel = new DeliveryAddressViewModel();
                    deliveryAddressViewModel.setFirstName(deliveryAddressResponse.getFirstName());
                    deliveryAddressViewModel.setLastName(deliveryAddressResponse.getLastName());
                    // Each address is copied field by field into a new AddressViewModel; the
                    // response getter is spelled getZipcode and feeds setZipCode, and getAddress
                    // must not be null for any item.
                    AddressViewModel addressViewModel = new AddressViewModel();
                    addressViewModel.setNumber(deliveryAddressResponse.getAddress().getNumber());
                    addressViewModel.setCountry(deliveryAddressResponse.getAddress().getCountry());
                    addressViewModel.setCity(deliveryAddressResponse.getAddress().getCity());
                    addressViewModel.setStreet(deliveryAddressResponse.getAddress().getStreet());
                    addressViewModel.setZipCode(deliveryAddressResponse.getAddress().getZipcode());
                    deliveryAddressViewModel.setAddress(addressViewModel);
                    deliveryAddressListViewModel.getItems().add(deliveryAddressViewModel);
                }
                // Answered once, after the whole list is built; an empty response list gives a
                // model whose items list is empty.
                answerCallbackInMainThread(callBackFinal, deliveryAddressListViewModel);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                // A 2 is tested before the network, so it repeats the call with the same callbacks
                // even offline, and the caller sees only the outcome of the repeated call.
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    billDeliveryAddress(callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    // Callers get the fixed string NO_INTERNET here instead of the listener's
                    // message, so screens can tell a lost connection from a server error by
                    // comparing against it.
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });


    }

    /**
     * Posts the request; on success callBackFinal receives the id read from the response, and on a
     * 2 failure the same request object is posted again unchanged.
     */
    @Override
    public void createRecommitmentRequest(RecommitmentRequest recommitmentRequest,
                                          final AsyncServiceCallBack<Integer> callBackFinal,
                                          final AsyncServiceCallBack<String> callBackError) {
        apiService.recommitmentRequest(
                recommitmentRequest, new BasicResponseListener<RecommitmentRequestResponse>() {
                    @Override
                    public void onSuccess(
                            RecommitmentRequestResponse responseRecommitmentRequestResponse) {
                        // getId on the response supplies the Integer that callBackFinal is typed
                        // for.
                        answerCallbackInMainThread(callBackFinal,responseRecommitmentRequestResponse.getId());
                    }


                    @Override
                    public void onFailure(final String errorMessage, int httpCode) {
                        MyPostApplication.getInstance();
                        if (httpCode == 2) {
                            SharedPreferenceManager.getInstance().setUserWebToken("");
                            createRecommitmentRequest(recommitmentRequest,
                                    callBackFinal, callBackError);
                        } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                            AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                            answerCallbackInMainThread(callBackError, "NO_INTERNET");
                        } else { //other
                            answerCallbackInMainThread(callBackError, errorMessage);
                        }
                    }
                }
        );
    }

    /**
     * Asks for the current recommitment of requestedFor and converts the response with
     * RecommitmentRequestModel.Companion.createFrom before answering; requestList uses the same
     * conversion for each item.
     */
    @Override
    public void currentRecommitmentRequest(final String requestedFor,
                                           final AsyncServiceCallBack<RecommitmentRequestModel> callBackFinal,
                                           final AsyncServiceCallBack<String> callBackError) {
        apiService.getCurrentUserRecommitment(requestedFor,
                new BasicResponseListener<RecommitmentRequestResponse>() {
                    @Override
                    public void onSuccess(RecommitmentRequestResponse recommitmentRequestResponse) {
                        RecommitmentRequestModel recommitmentRequestModel = RecommitmentRequestModel.Companion
                                .createFrom(recommitmentRequestResponse);
                        answerCallbackInMainThread(callBackFinal, recommitmentRequestModel);
                    }

                    @Override
                    public void onFailure(final String errorMessage, int httpCode) {
                        MyPostApplication.getInstance();
                        if (httpCode == 2) {
                            SharedPreferenceManager.getInstance().setUserWebToken("");
                            // The repeated call carries requestedFor and both callbacks again, so
                            // the caller's callbacks fire only once the repeated call finishes.
                            RecommitmentDataServiceImpl.this.currentRecommitmentRequest(requestedFor, callBackFinal, callBackError);
                        } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                            AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                            answerCallbackInMainThread(callBackError, "NO_INTERNET");
                        } else { //other
                            answerCallbackInMainThread(callBackError, errorMessage);
                        }
                    }
                }
        );
    }

    /**
     * Fetches delivery addresses, saves them through daoService and answers from what the save
     * hands back, not from the network response.
     */
    @Override
    public void deliveryAddress(AsyncServiceCallBack<DeliveryAddressListViewModel> cacheCallBack,
                                final AsyncServiceCallBack<DeliveryAddressListViewModel> callBackFinal,
                                final AsyncServiceCallBack<String> callBackError) {
        apiService.deliveryAddress(new BasicResponseListener<DeliveryAddressListResponse>() {
            @Override
            public void onSuccess(DeliveryAddressListResponse deliveryAddressListResponse) {
                // The answer depends on the save finishing: callBackFinal goes to
                // RecommitmentFactory.dbToView inside the save callback, so nothing reaches the
                // caller if the save never calls back.
                daoService.saveDeliveryAddresses(deliveryAddressListResponse, new AsyncServiceCallBack<DeliveryAddressList>() {

                    @Override
                    public void asyncResult(DeliveryAddressList deliveryAddressList) {
                        // The null check guards only the logging; a null list is still passed to
                        // dbToView with callBackFinal.
                        if (deliveryAddressList != null) {
                            for (DeliveryAddress deliveryAddress : (deliveryAddressList.getItems())) {
                                Log.d(TAG, PREVIOUS_DELIVERY_MSG + deliveryAddress.getId());

                            }
                        }
                        RecommitmentFactory.dbToView(deliveryAddressList, callBackFinal);
                    }
                });
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // The repeated call passes null as its first callback and keeps callBackFinal
                    // and callBackError.
                    RecommitmentDataServiceImpl.this.deliveryAddress(null, callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Downloads the contract bytes for requestId and gives them to daoService.saveContractPdf
     * together with callBackFinal, which is typed for a File, so the caller is answered from the
     * storing step.
     */
    @Override
    public void downloadContract(final String requestId,
                                 final AsyncServiceCallBack<File> callBackFinal,
                                 final AsyncServiceCallBack<String> callBackError) {
        apiService.downloadContract(requestId, new BasicResponseListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                // The stored name is the request id directly followed by contract, so request id
                // 42 is saved as 42contract.
                String fileName = requestId + "contract";
                daoService.saveContractPdf(fileName, bytes, callBackFinal);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // Repeats the download with the same request id and callbacks; a repeated
                    // success writes under the same file name.
                    downloadContract(requestId, callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Lists the documents for serviceId; the wrapper response becomes a list through
     * ContractDocumentsViewModel.Companion.createFromResponse before answering.
     */
    @Override
    public void downloadContractDocuments(final String serviceId,
                                          final AsyncServiceCallBack<List<ContractDocumentsViewModel>> callBackFinal,
                                          final AsyncServiceCallBack<String> callBackError) {
        apiService.downloadContractDocuments(serviceId,
                new BasicResponseListener<ContractDocumentsWrapperNetworkResponse>() {
                    @Override
                    public void onSuccess(ContractDocumentsWrapperNetworkResponse contractDocumentsWrapperNetworkResponse) {
                        List<ContractDocumentsViewModel> models = ContractDocumentsViewModel
                                .Companion.createFromResponse(contractDocumentsWrapperNetworkResponse);
                        answerCallbackInMainThread(callBackFinal, models);
                    }

                    @Override
                    public void onFailure(final String errorMessage, int httpCode) {
                        MyPostApplication.getInstance();
                        if (httpCode == 2) {
                            SharedPreferenceManager.getInstance().setUserWebToken("");
                            RecommitmentDataServiceImpl.this.downloadContractDocuments(serviceId, callBackFinal, callBackError);
                        } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                            AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                            answerCallbackInMainThread(callBackError, "NO_INTERNET");
                        } else { //other
                            answerCallbackInMainThread(callBackError, errorMessage);
                        }
                    }
                });
    }

    /**
     * Downloads one document's bytes and stores them through the same saveContractPdf used by
     * downloadContract, so the caller again gets its answer from the storing step.
     */
    @Override
    public void downloadDocumentData(final String serviceId, final String docId,
                                     final AsyncServiceCallBack<File> callBackFinal, final AsyncServiceCallBack<String> callBackError) {
        apiService.downloadDocumentData(serviceId, docId, new BasicResponseListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                // The name is serviceId directly followed by docId, with no separator, so S1 and
                // D7 give S1D7.
                String merged = serviceId + docId;
                daoService.saveContractPdf(merged, bytes, callBackFinal);
            }


            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // serviceId and docId are both sent again, so the repeated download targets
                    // the same document and file name.
                    RecommitmentDataServiceImpl.this.downloadDocumentData(serviceId, docId, callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Loads one draft by requestId and copies every field of the response into a
     * DraftDetailViewModel.
     */
    @Override
    public void draftDetail(final String requestId,
                            final AsyncServiceCallBack<DraftDetailViewModel> callBackFinal,
                            final AsyncServiceCallBack<String> callBackError) {
        apiService.draftDetail(requestId,
                new BasicResponseListener<DraftDetailResponse>() {
                    @Override
                    public void onSuccess(DraftDetailResponse draftDetailResponse) {
                        // The 24 arguments are positional and must follow the order of
                        // DraftDetailViewModel's constructor; swapping two of the same type would
                        // still compile and put values under the wrong fields.
                        DraftDetailViewModel draftDetailViewModel = new DraftDetailViewModel(
                                draftDetailResponse.getCustomerId(),
                                draftDetailResponse.getAccountId(),
                                draftDetailResponse.getOrderNumber(),
                                draftDetailResponse.getExecutionDate(),
                                draftDetailResponse.getExecutionTime(),
                                draftDetailResponse.getMsisdn(),
                                draftDetailResponse.getCustomerTitle(),
                                draftDetailResponse.getCustomerLastName(),
                                draftDetailResponse.getCustomerFirstName(),
                                draftDetailResponse.getCustomerAddress1(),
                                draftDetailResponse.getCustomerAddress2(),
                                draftDetailResponse.getNewOffer(),
                                draftDetailResponse.getNewOfferCode(),
                                draftDetailResponse.getReservationId(),
                                draftDetailResponse.getTotalPriceMonthly(),
                                draftDetailResponse.getTotalPriceOneTime(),
                                draftDetailResponse.getPhoneModel(),
                                draftDetailResponse.getDeliveryContact(),
                                draftDetailResponse.getDeliveryAddress1(),
                                draftDetailResponse.getDeliveryAddress2(),
                                draftDetailResponse.getDeliveryCountry(),
                                draftDetailResponse.getOptionsRemoved(),
                                draftDetailResponse.getOptionsAdded(),
                                draftDetailResponse.isPaymentByCardMandatory()
                        );
                        answerCallbackInMainThread(callBackFinal, draftDetailViewModel);
                    }

                    @Override
                    public void onFailure(final String errorMessage, int httpCode) {
                        MyPostApplication.getInstance();
                        if (httpCode == 2) {
                            SharedPreferenceManager.getInstance().setUserWebToken("");
                            RecommitmentDataServiceImpl.this.draftDetail(requestId, callBackFinal, callBackError);
                        } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                            AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                            answerCallbackInMainThread(callBackError, "NO_INTERNET");
                        } else { //other
                            answerCallbackInMainThread(callBackError, errorMessage);
                        }
                    }
                }
        );
    }

    /**
     * Fetches the countries as an array and builds one CountryViewModel per entry, each with its
     * own list of translations.
     */
    @Override
    public void getCountries(final AsyncServiceCallBack<List<CountryViewModel>> callBackFinal,
                             final AsyncServiceCallBack<String> callBackError) {
        apiService.getCountries(new BasicResponseListener<CountryResponse[]>() {
            @Override
            public void onSuccess(CountryResponse[] countryResponses) {
                List<CountryViewModel> countryViewModelList = new ArrayList<CountryViewModel>();
                // The array and each country's getTranslations must be non-null, or the loops
                // throw.
                for (CountryResponse countryResponse : countryResponses) {
                    CountryViewModel countryViewModel = new CountryViewModel();
                    countryViewModel.setCode(countryResponse.getCode());
                    countryViewModel.setCodePhone(countryResponse.getCodePhone());
                    countryViewModel.setId(countryResponse.getId());
                    countryViewModel.setZipCodeRegex(countryResponse.getZipCodeRegex());
                    // A new list per country keeps translations from being shared; two countries
                    // with three translations each give two models holding three apiece.
                    List<CountryTranslationViewModel> countryTranslationViewModelList =
                            new ArrayList<CountryTranslationViewModel>();
                    for (CountryTranslationResponse countryTranslationResponse : countryResponse.getTranslations()) {
                        CountryTranslationViewModel countryTranslationViewModel = new CountryTranslationViewModel();
                        countryTranslationViewModel.setLang(countryTranslationResponse.getLang());
                        countryTranslationViewModel.setName(countryTranslationResponse.getName());
                        countryTranslationViewModelList.add(countryTranslationViewModel);
                    }
                    countryViewModel.setTranslations(countryTranslationViewModelList);
                    countryViewModelList.add(countryViewModel);
                }
                answerCallbackInMainThread(callBackFinal, countryViewModelList);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // Repeats the country fetch with the same callbacks, so the caller gets one
                    // answer once the repeated call finishes.
                    RecommitmentDataServiceImpl.this.getCountries( callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Passes the response through unchanged; on success callBackFinal is called directly instead
     * of through answerCallbackInMainThread, so it runs wherever the listener is called.
     */
    @Override
    public void getNextWorkingDay(final AsyncServiceCallBack<NextWorkingDayResponse> callBackFinal,
                                  final AsyncServiceCallBack<String> callBackError) {
        apiService.getNextWorkingDay(new BasicResponseListener<NextWorkingDayResponse>() {
            @Override
            public void onSuccess(NextWorkingDayResponse nextWorkingDayResponse) {
                callBackFinal.asyncResult(nextWorkingDayResponse);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                // There is no 2 branch here: every failure goes straight to the network check, and
                // the stored token is left as it is.
                if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Hands the stored delivery address to the view as a view model (AsyncResultRouter case 0,
     * after newDeliveryAddress saved it).
     */
    public static void relayDeliveryAddressToView(AsyncServiceCallBack callBackFinal, DeliveryAddress result) {
        // A null result skips only the log line; it is still passed on to
        // RecommitmentFactory.dbToView, which is handed callBackFinal and so produces the answer.
        if (result != null) {
            Log.d(TAG, PREVIOUS_DELIVERY_MSG + result.getId());
        }
        RecommitmentFactory.dbToView(result, callBackFinal);
    }

    /**
     * Hands the stored offer options to the view as a view model (CallBackFilter, after
     * getOfferOptions saved them).
     */
    public static void relayOfferOptionsToView(AsyncServiceCallBack callBackFinal, RecommitmentOfferOptions result) {
        // Logs each option as code then id, so code ABC with id 5 logs "New offer options : ABC
        // 5"; a null result skips only the logging and still reaches
        // RecommitmentOptionsFactory.dbToView.
        if (result != null) {
            for (OfferOptions offerOptions : result.getOfferOptions()) {
                Log.d(TAG, new StringBuilder("New offer options : ").append(offerOptions.getCode()).append(" ").append(offerOptions.getId()).toString());
            }
        }
        RecommitmentOptionsFactory.dbToView(result, callBackFinal);
    }

    /**
     * The listener holds offerCode and both callbacks; on success it stores the options through
     * daoService with callBackFinal wrapped in a CallBackFilter, so no answer comes directly from
     * this method.
     */
    @Override
    public void getOfferOptions(final String offerCode,
                                AsyncServiceCallBack<RecommitmentOfferOptionViewModel> cacheCallBack,
                                final AsyncServiceCallBack<RecommitmentOfferOptionViewModel> callBackFinal,
                                final AsyncServiceCallBack<String> callBackError) {
        apiService.offerOptions(offerCode,
                new RecommitmentDataServiceImpl$2(this, callBackFinal, offerCode, callBackError));
    }

    /**
     * Fetches the offers for msisdn and stores the converted model in cachedOffers before
     * answering, so getOffersFromCache returns it from then on.
     */
    @Override
    public void getOffers(final String msisdn,
                          boolean withDevices,
                          AsyncServiceCallBack<RecommitmentOfferViewModel> cacheCallBack,
                          final AsyncServiceCallBack<RecommitmentOfferViewModel> callBackFinal,
                          final AsyncServiceCallBack<String> callBackError) {
        apiService.offers(msisdn, withDevices, new BasicResponseListener<RecommitmentOffersWrapperNetworkResponse>() {
            @Override
            public void onSuccess(RecommitmentOffersWrapperNetworkResponse offerRecommitmentResponse) {
                RecommitmentOfferViewModel recommitmentOfferViewModel = RecommitmentOfferViewModel.createFrom(offerRecommitmentResponse);
                // Overwritten on each success whatever msisdn or withDevices was used, so the
                // cache holds only the latest answer, not one per number.
                cachedOffers = recommitmentOfferViewModel;
                answerCallbackInMainThread(callBackFinal, recommitmentOfferViewModel);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // The repeated call keeps msisdn and withDevices and passes null as the cache
                    // callback.
                    RecommitmentDataServiceImpl.this.getOffers(msisdn, withDevices, null, callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Makes no network call and answers whatever cachedOffers holds whatever the arguments; before
     * the first successful getOffers that is null.
     */
    @Override
    public void getOffersFromCache(String msisdn,
                                   boolean includeDevices,
                                   AsyncServiceCallBack<RecommitmentOfferViewModel> callBack) {
        answerCallbackInMainThread(callBack, cachedOffers);
    }

    /**
     * Fetches the phones for offerCode and phoneOptionCode and converts the list with
     * PhoneDetailViewModel.fromNetworkResponse; getPhoneDetail builds on this call.
     */
    @Override
    public void getPhoneCatalog(final String offerCode,
                                final String phoneOptionCode,
                                AsyncServiceCallBack<List<PhoneDetailViewModel>> cacheCallBack,
                                final AsyncServiceCallBack<List<PhoneDetailViewModel>> callBackFinal,
                                final AsyncServiceCallBack<String> callBackError) {

        apiService.phoneCatalog(offerCode, phoneOptionCode,
                new BasicResponseListener<List<PhoneDetailNetworkResponse>>() {
                    @Override
                    public void onSuccess(
                            List<PhoneDetailNetworkResponse> phoneDetailNetworkResponseList) {
                        List<PhoneDetailViewModel> phoneDetailViewModelList =
                                PhoneDetailViewModel.fromNetworkResponse(
                                        phoneDetailNetworkResponseList);
                        answerCallbackInMainThread(callBackFinal, phoneDetailViewModelList);
                    }

                    @Override
                    public void onFailure(final String errorMessage, int httpCode) {
                        MyPostApplication.getInstance();
                        if (httpCode == 2) {
                            SharedPreferenceManager.getInstance().setUserWebToken("");
                            // Both codes are sent again and the cache callback becomes null; this
                            // path also serves getPhoneDetail, whose inner callbacks are passed
                            // along unchanged.
                            RecommitmentDataServiceImpl.this.getPhoneCatalog(offerCode, phoneOptionCode,
                                    null, callBackFinal, callBackError);
                        } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                            AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                            answerCallbackInMainThread(callBackError, "NO_INTERNET");
                        } else { //other
                            answerCallbackInMainThread(callBackError, errorMessage);
                        }
                    }
                }
        );
    }

    /**
     * Finds phone in the catalog for code and modelCode rather than asking the server for one
     * phone; catalog errors reach callBackError with their message unchanged.
     */
    @Override
    public void getPhoneDetail(final String code,
                               final String modelCode,
                               final PhoneDetailViewModel phone,
                               final AsyncServiceCallBack<PhoneDetailViewModel> callBackFinal,
                               final AsyncServiceCallBack<String> callBackError) {

        getPhoneCatalog(code, modelCode, null,
                new AsyncServiceCallBack<List<PhoneDetailViewModel>>() {
                    @Override
                    public void asyncResult(List<PhoneDetailViewModel> phones) {
                        // answer with the catalog entry equal to the requested phone, or null
                        for (PhoneDetailViewModel candidate : phones) {
                            // Matching uses PhoneDetailViewModel.equals, and the first equal entry
                            // wins, so duplicates in the catalog yield the earliest one.
                            if (candidate.equals(phone)) {
                                answerCallbackInMainThread(callBackFinal, candidate);
                                // Returning here keeps the null answer below from being sent after
                                // a match.
                                return;
                            }
                        }
                        answerCallbackInMainThread(callBackFinal, null);
                    }
                },
                new AsyncServiceCallBack<String>() {
                    @Override
                    public void asyncResult(String errorMessage) {
                        answerCallbackInMainThread(callBackError, errorMessage);
                    }
                });
    }


    /**
     * Converts the response with RecommitmentPhoneOptionViewModel.fromNetworkResponse and, unlike
     * most methods here, hands the result to callBackFinal directly.
     */
    @Override
    public void getPhoneOptions(final String offerCode,
                                AsyncServiceCallBack<RecommitmentPhoneOptionViewModel> cacheCallBack,
                                final AsyncServiceCallBack<RecommitmentPhoneOptionViewModel> callBackFinal,
                                final AsyncServiceCallBack<String> callBackError) {
        apiService.phoneOptions(offerCode, new BasicResponseListener<
                RecommitmentPhoneOptionsWrapperNetworkResponse>() {
            @Override
            public void onSuccess(RecommitmentPhoneOptionsWrapperNetworkResponse phoneOptionNetworkResponse) {
                callBackFinal.asyncResult(RecommitmentPhoneOptionViewModel.fromNetworkResponse(
                        phoneOptionNetworkResponse));
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // The repeated call keeps offerCode and both callbacks and passes null as the
                    // cache callback.
                    RecommitmentDataServiceImpl.this.getPhoneOptions(offerCode, null, callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Looks up the cities for zipCode and rebuilds each as a SgglCityViewModel, copying the count
     * from the response as is.
     */
    @Override
    public void getSgglCities(final String zipCode,
                              final AsyncServiceCallBack<SgglCityListViewModel> callBackFinal,
                              final AsyncServiceCallBack<String> callBackError) {
        apiService.getSgglCities(zipCode, new BasicResponseListener<SgglCityListResponse>() {
            @Override
            public void onSuccess(SgglCityListResponse sgglCitiesResponse) {
                SgglCityListViewModel sgglCityViewModelList = new SgglCityListViewModel();
                sgglCityViewModelList.setCount(sgglCitiesResponse.getCount());
                List<SgglCityViewModel> sgglCityViewModels = new ArrayList<SgglCityViewModel>();
                for (SgglCityResponse sgglCityResponse : sgglCitiesResponse.getItems()) {
                    SgglCityViewModel sgglCityViewModel = new SgglCityViewModel();
                    sgglCityViewModel.setCode(sgglCityResponse.getCode());
                    sgglCityViewModel.setId(sgglCityResponse.getId());
                    sgglCityViewModel.setIdMunicipality(sgglCityResponse.getIdMunicipality());
                    sgglCityViewModel.setName(sgglCityResponse.getName());
                    sgglCityViewModel.setFullName(sgglCityResponse.getFullName());
                    // Only the country id is kept, read through getCountry, so every city response
                    // must carry a country object or the loop throws.
                    sgglCityViewModel.setCountryId(sgglCityResponse.getCountry().getId());
                    sgglCityViewModels.add(sgglCityViewModel);
                }
                sgglCityViewModelList.setItems(sgglCityViewModels);
                answerCallbackInMainThread(callBackFinal, sgglCityViewModelList);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // Repeats the lookup for the same zipCode, so the caller's callbacks fire only
                    // once the repeated lookup finishes.
                    RecommitmentDataServiceImpl.this.getSgglCities( zipCode, callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Passes the location strings through unchanged; zipCode and streetId go to the server as
     * given.
     */
    @Override
    public void getSgglLocations(final String zipCode,
                                 final int streetId,
                                 final AsyncServiceCallBack<String[]> callBackFinal,
                                 final AsyncServiceCallBack<String> callBackError) {
        apiService.getSgglLocations(zipCode, streetId, new BasicResponseListener<String[]>() {
            @Override
            public void onSuccess(String[] sgglLocationsResponse) {
                answerCallbackInMainThread(callBackFinal, sgglLocationsResponse);

            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // Both lookup values are sent again with the same callbacks on the repeated
                    // call.
                    RecommitmentDataServiceImpl.this.getSgglLocations( zipCode, streetId, callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Looks up the streets for zipCode within cityId and keeps the id, name and full name of each,
     * plus the count from the response.
     */
    @Override
    public void getSgglStreets(final String zipCode,
                               final int cityId,
                               final AsyncServiceCallBack<SgglStreetListViewModel> callBackFinal,
                               final AsyncServiceCallBack<String> callBackError) {
        apiService.getSgglStreets(zipCode, cityId,
                new BasicResponseListener<SgglStreetListResponse>() {
                    @Override
                    public void onSuccess(SgglStreetListResponse sgglStreetResponseData) {
                        SgglStreetListViewModel sgglStreetListViewModel = new SgglStreetListViewModel();
                        sgglStreetListViewModel.setCount(sgglStreetResponseData.getCount());
                        List<SgglStreetViewModel> sgglStreetViewModelList = new ArrayList<SgglStreetViewModel>();
                        for (SgglStreetResponse sgglStreetResponse : sgglStreetResponseData.getItems()) {
                            SgglStreetViewModel sgglStreetViewModel = new SgglStreetViewModel();
                            sgglStreetViewModel.setId(sgglStreetResponse.getId());
                            sgglStreetViewModel.setName(sgglStreetResponse.getName());
                            sgglStreetViewModel.setFullName(sgglStreetResponse.getFullName());
                            sgglStreetViewModelList.add(sgglStreetViewModel);
                        }
                        sgglStreetListViewModel.setItems(sgglStreetViewModelList);

                        answerCallbackInMainThread(callBackFinal, sgglStreetListViewModel);
                    }

                    @Override
                    public void onFailure(final String errorMessage, int httpCode) {
                        MyPostApplication.getInstance();
                        if (httpCode == 2) {
                            SharedPreferenceManager.getInstance().setUserWebToken("");
                            // Repeats the street lookup with the same zip code and city id.
                            RecommitmentDataServiceImpl.this.getSgglStreets(zipCode, cityId, callBackFinal, callBackError);
                        } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                            AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                            answerCallbackInMainThread(callBackError, "NO_INTERNET");
                        } else { //other
                            answerCallbackInMainThread(callBackError, errorMessage);
                        }
                    }
                }
        );
    }

    /**
     * Fetches the zip codes with no filter and keeps the code and id of each, in response order.
     */
    @Override
    public void getSgglZipCodes(final AsyncServiceCallBack<SgglZipCodeListViewModel> callBackFinal,
                                final AsyncServiceCallBack<String> callBackError) {
        apiService.getSgglZipCodes(new BasicResponseListener<SgglZipCodeListResponse>() {
            @Override
            public void onSuccess(SgglZipCodeListResponse sgglZipCodeListResponse) {
                SgglZipCodeListViewModel sgglZipCodeListViewModel = new SgglZipCodeListViewModel();
                sgglZipCodeListViewModel.setCount(sgglZipCodeListResponse.getCount());
                List<SgglZipCodeViewModel> sgglZipCodeViewModelList = new ArrayList<SgglZipCodeViewModel>();
                for (SgglZipCodeResponse sgglZipCodeResponse : sgglZipCodeListResponse.getItems()) {
                    SgglZipCodeViewModel sgglZipCodeViewModel = new SgglZipCodeViewModel();
                    sgglZipCodeViewModel.setCode(sgglZipCodeResponse.getCode());
                    sgglZipCodeViewModel.setId(sgglZipCodeResponse.getId());
                    sgglZipCodeViewModelList.add(sgglZipCodeViewModel);
                }
                sgglZipCodeListViewModel.setItems(sgglZipCodeViewModelList);
                answerCallbackInMainThread(callBackFinal, sgglZipCodeListViewModel);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // Repeats the zip code fetch with the same callbacks.
                    RecommitmentDataServiceImpl.this.getSgglZipCodes( callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Reads the subscribers from accountAPIService and converts each entry of getData with
     * SubscriberViewModel.fromNetworkResponse, keeping the server's order.
     */
    @Override
    public void getSubscribers(final AsyncServiceCallBack<List<SubscriberViewModel>> callBackFinal,
                               final AsyncServiceCallBack<String> callBackError) {
        accountAPIService.subscribers(new BasicResponseListener<SubscribersWrapperNetworkResponse>() {

            @Override
            public void onSuccess(SubscribersWrapperNetworkResponse subscribersWrapperNetworkResponse) {
                List<SubscriberViewModel> subscriberViewModelList = new ArrayList<>();
                for (SubscriberNetworkResponse subscriberNetworkResponse : subscribersWrapperNetworkResponse.getData()) {
                    SubscriberViewModel subscriberViewModel = SubscriberViewModel.fromNetworkResponse(subscriberNetworkResponse);
                    subscriberViewModelList.add(subscriberViewModel);
                }
                answerCallbackInMainThread(callBackFinal, subscriberViewModelList);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // The repeated call goes to accountAPIService again, since it reenters this
                    // same method.
                    RecommitmentDataServiceImpl.this.getSubscribers( callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Sends date as given and, like getNextWorkingDay, answers callBackFinal directly and has no 2
     * branch, so the stored token is never cleared here.
     */
    @Override
    public void getTodayWorkingDay(String date,
                                   final AsyncServiceCallBack<NextWorkingDayResponse> callBackFinal,
                                   final AsyncServiceCallBack<String> callBackError) {
        apiService.getTodayWorkingDay(date, new BasicResponseListener<NextWorkingDayResponse>() {
            @Override
            public void onSuccess(NextWorkingDayResponse nextWorkingDayResponse) {
                callBackFinal.asyncResult(nextWorkingDayResponse);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Requests a card payment for requestId and modelPhone; callBackFinal receives only the
     * payment URL string, called directly rather than through answerCallbackInMainThread.
     */
    @Override
    public void makePaymentByCard(final String requestId, final String modelPhone,
                                  final AsyncServiceCallBack<String> callBackFinal,
                                  final AsyncServiceCallBack<String> callBackError) {
        apiService.makePaymentByCard(requestId, modelPhone, new BasicResponseListener<PaymentByCardNetworkResponse>() {
            @Override
            public void onSuccess(PaymentByCardNetworkResponse paymentByCardNetworkResponse) {
                callBackFinal.asyncResult(paymentByCardNetworkResponse.getPaymentUrl());
            }

            @Override
            public void onFailure(String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // Repeats the payment request with the same request id and phone model.
                    RecommitmentDataServiceImpl.this.makePaymentByCard(requestId, modelPhone,  callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Reserves the phone model modelCode and converts the reservation with
     * PhoneReservationViewModel.fromNetworkResponse before answering.
     */
    @Override
    public void makePhoneReservation(final String modelCode,
                                     final AsyncServiceCallBack<PhoneReservationViewModel> callBackFinal,
                                     final AsyncServiceCallBack<String> callBackError) {
        apiService.makePhoneReservation(modelCode, new BasicResponseListener<PhoneReservationResponse>() {
            @Override
            public void onSuccess(
                    PhoneReservationResponse phoneReservationResponse) {
                PhoneReservationViewModel phoneReservationViewModel = PhoneReservationViewModel.
                        fromNetworkResponse(phoneReservationResponse);
                answerCallbackInMainThread(callBackFinal, phoneReservationViewModel);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // Repeats the reservation for the same modelCode with the same callbacks.
                    RecommitmentDataServiceImpl.this.makePhoneReservation(modelCode, callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Lists every recommitment request, converting each item with the same createFrom used by
     * currentRecommitmentRequest, in response order.
     */
    @Override
    public void requestList(final AsyncServiceCallBack<List<RecommitmentRequestModel>> callBackFinal,
                            final AsyncServiceCallBack<String> callBackError) {
        apiService.requestList(new BasicResponseListener<RecommitmentRequestListResponse>() {
            @Override
            public void onSuccess(RecommitmentRequestListResponse recommitmentRequestListResponse) {
                List<RecommitmentRequestModel> recommitmentRequestModelList = new ArrayList<>();
                // getItems must not be null; an empty list is answered as an empty list.
                for (RecommitmentRequestResponse recommitmentRequestResponse : recommitmentRequestListResponse
                        .getItems()) {
                    RecommitmentRequestModel recommitmentRequestModel = RecommitmentRequestModel.Companion
                            .createFrom(recommitmentRequestResponse);
                    recommitmentRequestModelList.add(recommitmentRequestModel);
                }
                answerCallbackInMainThread(callBackFinal, recommitmentRequestModelList);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    RecommitmentDataServiceImpl.this.requestList( callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });

    }


    /**
     * The response has no body, so callBackFinal gets null as the sign of success.
     */
    @Override
    public void resetPhoneReservation(final String reservationId,
                                      final AsyncServiceCallBack<Void> callBackFinal,
                                      final AsyncServiceCallBack<String> callBackError) {
        apiService.resetPhoneReservation(reservationId, new BasicResponseListener<Void>() {
            @Override
            public void onSuccess(Void elm) {
                answerCallbackInMainThread(callBackFinal, null);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                if (httpCode == 2) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    // Repeats the reset with the same reservationId and callbacks.
                    RecommitmentDataServiceImpl.this.resetPhoneReservation(reservationId, callBackFinal, callBackError);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

    /**
     * Passes subscriptionID to apiService with no listener, so the caller learns neither success
     * nor failure, and no token clearing or repeated call happens here.
     */
    @Override
    public void deletePhoneReservation(final String subscriptionID) {
        apiService.deletePhoneReservation(subscriptionID);
    }

    /**
     * Submits through submitOrCancelDraft with isSubmit true; as with cancelDraft, one repeat is
     * allowed on a 2 failure.
     */
    @Override
    public void submitDraft(final String id,
                            final AsyncServiceCallBack<Integer> callBackFinal,
                            final AsyncServiceCallBack<String> callBackError) {
        submitOrCancelDraft(true, id, callBackFinal, callBackError, true);
    }



    /**
     * Shared by submitDraft and cancelDraft: isSubmit picks the action sent to the server, and
     * retryAllowed limits repeats after a 2 failure to one.
     */
    private void submitOrCancelDraft(final boolean isSubmit, final String id,
                                     final AsyncServiceCallBack<Integer> callBackFinal,
                                     final AsyncServiceCallBack<String> callBackError,
                                     final boolean retryAllowed) {
        apiService.submitOrCancelDraft(id, isSubmit, new BasicResponseListener<Void>() {
            @Override
            public void onSuccess(Void elm) {
                // Success carries no id, so callBackFinal, typed Integer, receives null.
                answerCallbackInMainThread(callBackFinal, null);
            }

            @Override
            public void onFailure(final String errorMessage, int httpCode) {
                MyPostApplication.getInstance();
                // The first call has retryAllowed true, so a 2 clears the token and repeats the
                // call with false. If that repeat also fails with 2, this test fails and the
                // failure drops to the network check and then to callBackError.
                if (httpCode == 2 && retryAllowed) {
                    SharedPreferenceManager.getInstance().setUserWebToken("");
                    submitOrCancelDraft(isSubmit, id, callBackFinal, callBackError, false);
                } else if (!NetworkUtil.isNetworkAvailable()) { //no internet
                    AnalyticsService.getInstance().sendEvent("errors", "internet_not_reachable", "internet_not_reachable");
                    answerCallbackInMainThread(callBackError, "NO_INTERNET");
                } else { //other
                    // For other failures the error callback receives the listener's message.
                    answerCallbackInMainThread(callBackError, errorMessage);
                }
            }
        });
    }

}
