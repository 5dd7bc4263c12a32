/*
 * Turns two Retrofit interfaces into listener-based calls for a recommitment flow. It covers
 * delivery addresses, offers, phone options and catalogs, drafts, contract documents, phone
 * reservations, card payment and submitting or cancelling drafts, plus zip code, city, street and
 * location lookups through the second interface. Each method builds its headers, adds any query
 * map or request body, and enqueues the call asynchronously; most use the base class defaults, but
 * recommitmentRequest and submitOrCancelDraft use log-event headers built from a stored UUID. Most
 * callbacks share one shape: a successful status with a body goes to listener.onSuccess, and any
 * other HTTP answer is passed to recordError and then reported as onFailure with the type from
 * getErrorType and the status code. A transport failure is reported as onFailure("GENERAL", 0).
 * The class itself holds only the two injected interfaces.
 */
package lu.belviria.telecom.mypost.service.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.belviria.telecom.mypost.model.network.request.recommitment.DeliveryAddressRequest;
import lu.belviria.telecom.mypost.model.network.request.recommitment.PaymentByCardNetworkRequest;
import lu.belviria.telecom.mypost.model.network.request.recommitment.PhoneReservationRequest;
import lu.belviria.telecom.mypost.model.network.request.recommitment.RecommitmentRequest;
import lu.belviria.telecom.mypost.model.network.request.recommitment.SubmitOrCancelRequest;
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
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.RecommitmentService;
import lu.belviria.telecom.mypost.service.network.retrofit.SgglService;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Inherits the helpers that every method below relies on: getDefaultHeaders, getLogEventHeaders,
 * recordError and getErrorType.
 */
public class RecommitmentAPIServiceImpl extends AbstractApiServiceImpl implements RecommitmentAPIService {

	/**
	 * Used only by the four getSggl methods, for zip code, city, street and location lookups.
	 */
	private final SgglService sgglService;

	/**
	 * Serves every non-lookup endpoint in the class, from offers and drafts to reservations and
	 * payment.
	 */
	private final RecommitmentService service;

	/**
	 * Both interfaces are stored as given, while the error message service goes only to the base
	 * class constructor and is not kept in a field here.
	 */
	public RecommitmentAPIServiceImpl(RecommitmentService recommitmentService,
			                          SgglService sgglService,
									  ErrorMessageDataService errorMessageDataService) {
		super(errorMessageDataService);
		this.sgglService = sgglService;
		this.service = recommitmentService;
	}

	/**
	 * Fetches the billing delivery address list. When listener is null the answer is dropped, and
	 * because recordError sits inside the null check, a failed status is not recorded either.
	 */
	@Override
	public void billDeliveryAddress(BasicResponseListener<DeliveryAddressListResponse> listener) {

		// enqueue returns at once and the callbacks run later, so the result reaches the caller
		// only through the listener.
		service.billDeliveryAddress(getDefaultHeaders()).enqueue(new Callback<DeliveryAddressListResponse>() {
			@Override
			public void onResponse(Call<DeliveryAddressListResponse> call, Response<DeliveryAddressListResponse> response) {
				if (listener != null) {
					// Both checks are needed because a 2xx answer can still have a null body (for
					// example an empty 204), and that case is sent down the failure path.
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						// recordError gets the whole Response before the listener is told, so the
						// failure is recorded even if the listener's handler throws.
						recordError(response);
						// getErrorType is given both the error body and the raw HTTP reason phrase
						// to derive the failure type, and the status code travels as the second
						// argument, e.g. a 500 answer yields (type, 500).
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<DeliveryAddressListResponse> call, Throwable t) {
				// Retrofit calls this when no usable answer exists, such as a network error or a
				// body that cannot be parsed. There is no status, so the failure is reported as
				// type "GENERAL" with code 0, and recordError is not called.
				listener.onFailure("GENERAL", 0);
			}
		});

	}

	@Override
	public void deletePhoneReservation(String reservationId) {
		// The defaults are fetched per call and then edited here, so this header change applies
		// only to this request's map: the bodiless POST names no content type (an empty one is
		// malformed and the call would never be sent).
		final Map<String, String> headers = getDefaultHeaders();
		headers.remove("Content-Type");

		service.deletePhoneReservation(reservationId, headers).enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				if (!response.isSuccessful()) {
					recordError(response);
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				// NOP
			}
		});

	}

	/**
	 * Same handling as billDeliveryAddress, but against the delivery address endpoint rather than
	 * the billing one.
	 */
	@Override
	public void deliveryAddress(BasicResponseListener<DeliveryAddressListResponse> listener) {

		service.deliveryAddress(getDefaultHeaders()).enqueue(new Callback<DeliveryAddressListResponse>() {
			@Override
			public void onResponse(Call<DeliveryAddressListResponse> call, Response<DeliveryAddressListResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<DeliveryAddressListResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});

	}

	/**
	 * Returns the contract as raw bytes rather than a parsed model, which is why the call is typed
	 * ResponseBody.
	 */
	@Override
	public void downloadContract(String requestId, BasicResponseListener<byte[]> listener) {
		service.downloadContract(requestId, getDefaultHeaders()).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						try {
							// bytes() reads the whole body into one array, so the full contract is
							// held in memory before onSuccess runs.
							listener.onSuccess(response.body().bytes());
						} catch (IOException e) {
							// A read error after a successful status is reported like a transport
							// failure, as ("GENERAL", 0), and recordError is not called.
							listener.onFailure("GENERAL", 0);
						}
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * Fetches the documents of a request as a parsed wrapper. The bytes of a single document come
	 * from downloadDocumentData, which takes the same requestId plus a documentId.
	 */
	@Override
	public void downloadContractDocuments(String requestId, BasicResponseListener<ContractDocumentsWrapperNetworkResponse> listener) {
		service.contractDocuments(requestId, getDefaultHeaders()).enqueue(new Callback<ContractDocumentsWrapperNetworkResponse>() {
			@Override
			public void onResponse(Call<ContractDocumentsWrapperNetworkResponse> call, Response<ContractDocumentsWrapperNetworkResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<ContractDocumentsWrapperNetworkResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * Byte handling matches downloadContract: the whole document is buffered, and a read error
	 * becomes ("GENERAL", 0).
	 */
	@Override
	public void downloadDocumentData(String requestId, String documentId, BasicResponseListener<byte[]> listener) {
		service.documentData(requestId, documentId, getDefaultHeaders()).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						try {
							listener.onSuccess(response.body().bytes());
						} catch (IOException e) {
							listener.onFailure("GENERAL", 0);
						}
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * Loads one draft by its request id. An empty successful answer counts as a failure here,
	 * because a body is required.
	 */
	@Override
	public void draftDetail(String requestId, BasicResponseListener<DraftDetailResponse> listener) {
		service.draftDetail(requestId, getDefaultHeaders()).enqueue(new Callback<DraftDetailResponse>() {
			@Override
			public void onResponse(Call<DraftDetailResponse> call, Response<DraftDetailResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<DraftDetailResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});

	}

	/**
	 * The endpoint answers with a JSON list, but the listener takes an array, so the list is
	 * converted on success.
	 */
	@Override
	public void getCountries(BasicResponseListener<CountryResponse[]> listener) {

		service.getCountries(getDefaultHeaders()).enqueue(new Callback<List<CountryResponse>>() {

			@Override
			public void onResponse(Call<List<CountryResponse>> call, Response<List<CountryResponse>> response) {

				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						// The zero-length argument lets toArray allocate an array of the exact
						// size. An empty list gives an empty array and still counts as success.
						listener.onSuccess(response.body().toArray(new CountryResponse[0]));
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}

			}

			@Override
			public void onFailure(Call<List<CountryResponse>> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});

	}

	/**
	 * Asks once for the recommitment of one msisdn. getUserRecommitment uses the same endpoint and
	 * query, but here a 404 reaches the listener as a failure with code 404.
	 */
	@Override
	public void getCurrentUserRecommitment(String msisdn, BasicResponseListener<RecommitmentRequestResponse> listener) {
		Map<String, String> queryMap = new HashMap<>();
		queryMap.put("msisdn", msisdn);
		service.getRecommitment(queryMap, getDefaultHeaders()).enqueue(new Callback<RecommitmentRequestResponse>() {
			@Override
			public void onResponse(Call<RecommitmentRequestResponse> call, Response<RecommitmentRequestResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<RecommitmentRequestResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * Takes no address, unlike getTodayWorkingDay, which returns the same response type but is
	 * keyed by a delivery address id.
	 */
	@Override
	public void getNextWorkingDay(BasicResponseListener<NextWorkingDayResponse> listener) {

		service.getNextWorkingDayJava(getDefaultHeaders()).enqueue(new Callback<NextWorkingDayResponse>() {
			@Override
			public void onResponse(Call<NextWorkingDayResponse> call, Response<NextWorkingDayResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}

			}

			@Override
			public void onFailure(Call<NextWorkingDayResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});

	}

	/**
	 * Cities are filtered by the zipCode query parameter, and the parsed list wrapper is handed on
	 * unchanged.
	 */
	@Override
	public void getSgglCities(String zipCode, BasicResponseListener<SgglCityListResponse> listener) {

		final Map<String, String> queryMap = new HashMap<>();
		queryMap.put("zipCode", zipCode);

		sgglService.getSgglCities(queryMap, getDefaultHeaders()).enqueue(new Callback<SgglCityListResponse>() {

			@Override
			public void onResponse(Call<SgglCityListResponse> call,
					               Response<SgglCityListResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}

			}

			@Override
			public void onFailure(Call<SgglCityListResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});

	}

	/**
	 * The Accept header asks for the number-only format, so the body is a plain list of strings,
	 * which becomes a String array for the listener.
	 */
	@Override
	public void getSgglLocations(String zipCode, int streetId, BasicResponseListener<String[]> listener) {
		final Map<String, String> headers = getDefaultHeaders();
		// Map.put replaces any Accept value the defaults already carry, and only this call's map
		// is changed.
		headers.put("Accept", "format=number-only");

		final Map<String, String> queryMap = new HashMap<>();
		// The int id is sent as its decimal text, e.g. streetId 1234 becomes "1234", and cityId in
		// getSgglStreets is converted the same way.
		queryMap.put("streetId", String.valueOf(streetId));
		queryMap.put("zipCode", zipCode);

		sgglService.getSgglLocations(queryMap, headers).enqueue(new Callback<List<String>>() {
			@Override
			public void onResponse(Call<List<String>> call, Response<List<String>> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body().toArray(new String[0]));
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}

			}

			@Override
			public void onFailure(Call<List<String>> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * Streets are narrowed by both cityId and zipCode. The expand parameter is always sent as
	 * "true", and callers have no way to change it.
	 */
	@Override
	public void getSgglStreets(String zipCode, int cityId, BasicResponseListener<SgglStreetListResponse> listener) {

		final Map<String, String> queryMap = new HashMap<>();
		queryMap.put("cityId", String.valueOf(cityId));
		queryMap.put("expand", "true");
		queryMap.put("zipCode", zipCode);

		sgglService.getSgglStreets(queryMap, getDefaultHeaders()).enqueue(new Callback<SgglStreetListResponse>() {

			@Override
			public void onResponse(Call<SgglStreetListResponse> call,
					               Response<SgglStreetListResponse> response) {

				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}

			}

			@Override
			public void onFailure(Call<SgglStreetListResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});

	}

	/**
	 * No filter is sent, so the whole zip code list is requested. The other three lookups each
	 * need a zip code as input.
	 */
	@Override
	public void getSgglZipCodes(BasicResponseListener<SgglZipCodeListResponse> listener) {

		sgglService.getSgglZipCodes(getDefaultHeaders()).enqueue(new Callback<SgglZipCodeListResponse>() {

			@Override
			public void onResponse(Call<SgglZipCodeListResponse> call,
					               Response<SgglZipCodeListResponse> response) {

				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}

			}

			@Override
			public void onFailure(Call<SgglZipCodeListResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});

	}

	/**
	 * Keyed by the delivery address id, which is passed straight to the interface method alongside
	 * the default headers.
	 */
	@Override
	public void getTodayWorkingDay(String deliveryAddressId, BasicResponseListener<NextWorkingDayResponse> listener) {
		service.getTodayWorkingDayJava(deliveryAddressId, getDefaultHeaders()).enqueue(new Callback<NextWorkingDayResponse>() {
			@Override
			public void onResponse(Call<NextWorkingDayResponse> call, Response<NextWorkingDayResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<NextWorkingDayResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});

	}

	/**
	 * Polls until the recommitment appears: each 404 is recorded, and a new identical request is
	 * enqueued with the same msisdn and listener. There is no delay and no attempt limit, so the
	 * listener hears nothing until a success, another error status or a transport failure. For
	 * example, three 404s then a 200 give three recordError calls and one onSuccess.
	 */
	@Override
	public void getUserRecommitment(String msisdn, BasicResponseListener<RecommitmentRequestResponse> listener) {
		Map<String, String> queryMap = new HashMap<>();
		queryMap.put("msisdn", msisdn);
		service.getRecommitment(queryMap, getDefaultHeaders()).enqueue(new Callback<RecommitmentRequestResponse>() {
			@Override
			public void onResponse(Call<RecommitmentRequestResponse> call, Response<RecommitmentRequestResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else if (response.raw().code() == 404) {// keep asking until a recommitment exists
						recordError(response);
						// The repeat goes through enqueue, so each attempt runs in a fresh
						// callback and the call stack does not grow with the number of 404s.
						getUserRecommitment(msisdn, listener);
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<RecommitmentRequestResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * The amount travels as text inside the request body, while requestId is passed to the
	 * interface as a separate argument.
	 */
	@Override
	public void makePaymentByCard(String requestId, String amount, BasicResponseListener<PaymentByCardNetworkResponse> listener) {
		PaymentByCardNetworkRequest paymentByCardNetworkRequest = new PaymentByCardNetworkRequest(amount);
		service.makePaymentByCard(paymentByCardNetworkRequest, requestId, getDefaultHeaders()).enqueue(new Callback<PaymentByCardNetworkResponse>() {
			@Override
			public void onResponse(Call<PaymentByCardNetworkResponse> call, Response<PaymentByCardNetworkResponse> response) {
				if(listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<PaymentByCardNetworkResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * The request id is wrapped in a request body, not passed to the interface as its own
	 * argument.
	 */
	@Override
	public void makePhoneReservation(String requestId, BasicResponseListener<PhoneReservationResponse> listener) {
		PhoneReservationRequest request = new PhoneReservationRequest(requestId);
		service.makePhoneReservation(request, getDefaultHeaders()).enqueue(new Callback<PhoneReservationResponse>() {
			@Override
			public void onResponse(Call<PhoneReservationResponse> call, Response<PhoneReservationResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<PhoneReservationResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * Sends the caller-built request unchanged, and the created address comes back as the response
	 * body.
	 */
	@Override
	public void newDeliveryAddress(DeliveryAddressRequest request, BasicResponseListener<DeliveryAddressResponse> listener) {
		service.newDeliveryAddress(request, getDefaultHeaders()).enqueue(new Callback<DeliveryAddressResponse>() {
			@Override
			public void onResponse(Call<DeliveryAddressResponse> call, Response<DeliveryAddressResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<DeliveryAddressResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * This is the only callback whose onFailure also checks the listener, so a null listener is
	 * ignored on every path of this method.
	 */
	@Override
	public void offerOptions(final String offerCode, BasicResponseListener<RecommitmentOfferOptionsWrapperNetworkResponse> listener) {
		service.offerOptions(offerCode, getDefaultHeaders()).enqueue(new Callback<RecommitmentOfferOptionsWrapperNetworkResponse>() {
			@Override
			public void onResponse(Call<RecommitmentOfferOptionsWrapperNetworkResponse> call, Response<RecommitmentOfferOptionsWrapperNetworkResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						// The wrapper is stamped with the requested offer code before delivery, so
						// the listener gets results already tied to the offer they were asked for.
						response.body().setOfferCode(offerCode);
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<RecommitmentOfferOptionsWrapperNetworkResponse> call, Throwable t) {
				if (listener != null) {
					listener.onFailure("GENERAL", 0);
				}
			}
		});

	}

	/**
	 * withDevices is sent as the literal text "true" or "false", e.g. offers(msisdn, false, l)
	 * sends withDevices=false next to the msisdn.
	 */
	@Override
	public void offers(String msisdn, boolean withDevices, BasicResponseListener<RecommitmentOffersWrapperNetworkResponse> listener) {
		Map<String, String> queryMap = new HashMap<>();
		queryMap.put("msisdn", msisdn);
		queryMap.put("withDevices", withDevices ? "true" : "false");
		service.offers(queryMap, getDefaultHeaders()).enqueue(new Callback<RecommitmentOffersWrapperNetworkResponse>() {
			@Override
			public void onResponse(Call<RecommitmentOffersWrapperNetworkResponse> call, Response<RecommitmentOffersWrapperNetworkResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						// The msisdn the offers were asked for is copied into the body, as
						// offerOptions does with the offer code.
						response.body().setMsisdn(msisdn);
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<RecommitmentOffersWrapperNetworkResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * The offer code goes as its own argument, while the phone option is optional. With a null
	 * phoneOptionCode the query map stays empty and no phoneOption parameter is sent. The listener
	 * receives the parsed List itself rather than an array.
	 */
	@Override
	public void phoneCatalog(String offerCode, String phoneOptionCode, BasicResponseListener<List<PhoneDetailNetworkResponse>> listener) {
		Map<String,String> queryMap = new HashMap<>();
		if(phoneOptionCode != null) {
			queryMap.put("phoneOption", phoneOptionCode);
		}
		service.phoneCatalog(offerCode, queryMap, getDefaultHeaders()).enqueue(new Callback<List<PhoneDetailNetworkResponse>>() {
			@Override
			public void onResponse(Call<List<PhoneDetailNetworkResponse>> call, Response<List<PhoneDetailNetworkResponse>> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<List<PhoneDetailNetworkResponse>> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * Mirrors offerOptions on success: the offer code is copied onto the returned wrapper before
	 * the listener sees it.
	 */
	@Override
	public void phoneOptions(String offerCode, BasicResponseListener<RecommitmentPhoneOptionsWrapperNetworkResponse> listener) {
		service.phoneOptions(offerCode, getDefaultHeaders()).enqueue(new Callback<RecommitmentPhoneOptionsWrapperNetworkResponse>() {
			@Override
			public void onResponse(Call<RecommitmentPhoneOptionsWrapperNetworkResponse> call, Response<RecommitmentPhoneOptionsWrapperNetworkResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						response.body().setOfferCode(offerCode);
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<RecommitmentPhoneOptionsWrapperNetworkResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});

	}

	/**
	 * Headers come from getLogEventHeaders with the UUID read from SharedPreferenceManager instead
	 * of from the defaults; submitOrCancelDraft builds its headers the same way.
	 */
	@Override
	public void recommitmentRequest(RecommitmentRequest request, BasicResponseListener<RecommitmentRequestResponse> listener) {
		Map<String, String> headers = getLogEventHeaders(SharedPreferenceManager.getInstance().getLogEventUUID());

		service.recommitmentRequest(request, headers).enqueue(new Callback<RecommitmentRequestResponse>() {
			@Override
			public void onResponse(Call<RecommitmentRequestResponse> call, Response<RecommitmentRequestResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<RecommitmentRequestResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * Fetches the request list with only the default headers, and no query or filter is sent.
	 */
	@Override
	public void requestList(BasicResponseListener<RecommitmentRequestListResponse> listener) {
		service.requestList(getDefaultHeaders()).enqueue(new Callback<RecommitmentRequestListResponse>() {
			@Override
			public void onResponse(Call<RecommitmentRequestListResponse> call, Response<RecommitmentRequestListResponse> response) {
				if (listener != null) {
					if (response.isSuccessful() && response.body() != null) {
						listener.onSuccess(response.body());
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<RecommitmentRequestListResponse> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * A Void body has nothing to null-check, so success is decided by status alone and onSuccess
	 * receives null. For example, a 204 counts as success here, whereas draftDetail would report
	 * it as a failure.
	 */
	@Override
	public void resetPhoneReservation(String phoneReservationId, BasicResponseListener<Void> listener) {
		service.resetPhoneReservation(phoneReservationId, getDefaultHeaders()).enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				if(listener != null) {
					if (response.isSuccessful()) {
						listener.onSuccess(null);
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}

	/**
	 * One endpoint serves both actions: the flag picks the action text in the body, true giving
	 * "SUBMIT" and false "CANCEL". As in resetPhoneReservation, success is judged by status alone
	 * and onSuccess receives null.
	 */
	@Override
	public void submitOrCancelDraft(String requestId, boolean submit, BasicResponseListener<Void> listener) {
		Map<String, String> headers = getLogEventHeaders(SharedPreferenceManager.getInstance().getLogEventUUID());
		service.submitOrCancelDraft(new SubmitOrCancelRequest((submit ? "SUBMIT" : "CANCEL")), requestId, headers).enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				if(listener != null) {
					if (response.isSuccessful()) {
						listener.onSuccess(null);
					} else {
						recordError(response);
						listener.onFailure(getErrorType(response.errorBody(), response.raw().message()), response.raw().code());
					}
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				listener.onFailure("GENERAL", 0);
			}
		});
	}


}
