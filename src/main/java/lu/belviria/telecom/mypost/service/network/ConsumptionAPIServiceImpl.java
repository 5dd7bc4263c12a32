/*
 * Fetches current and historic consumption through the consumption retrofit service and passes
 * outcomes to BasicResponseListener callbacks. Each call sends a parameter map with the default
 * headers and is enqueued, so results arrive in retrofit callbacks. A successful response with a
 * body goes to onSuccess. An HTTP error or an empty body becomes an error type plus a status from
 * the HTTP code, and a transport failure becomes "GENERAL" with status 1. A successful current
 * consumption call also stores the offer code in SharedPreferenceManager.
 */
package lu.belviria.telecom.mypost.service.network;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionHistoricWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.ConsumptionWrapperNetworkResponse;
import lu.belviria.telecom.mypost.service.network.retrofit.ConsumptionService;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsumptionAPIServiceImpl extends AbstractApiServiceImpl implements ConsumptionAPIService {

    private final ConsumptionService service;

    public ConsumptionAPIServiceImpl(ConsumptionService service) {
        this.service = service;
    }

    @Override
    public void consumption(String msisdn, AbstractApiServiceImpl.BasicResponseListener<ConsumptionWrapperNetworkResponse> list) {
        HashMap<String, String> params = MapsKt.hashMapOf(new Pair<>("msisdn", msisdn));

        service.consumption(params, getDefaultHeaders()).enqueue(new Callback<ConsumptionWrapperNetworkResponse>() {
            @Override
            public void onResponse(Call<ConsumptionWrapperNetworkResponse> call, Response<ConsumptionWrapperNetworkResponse> response) {
                if (list != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        list.onSuccess(response.body());

                        // The offer code is stored only after the listener has run, so code in
                        // onSuccess that reads the stored forfait code still sees the earlier
                        // value. This step sits inside the list null check, so it is skipped when
                        // list is null, and getOffer() must be non-null.
                        SharedPreferenceManager.getInstance().storeUserForfaitCode(response.body().getOffer().getCode());
                    } else
                        list.onFailure(getErrorType(response.errorBody(), response.raw().message()), getRequestStatusFromHttpCode(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<ConsumptionWrapperNetworkResponse> call, Throwable t) {
                list.onFailure("GENERAL", 1);
            }
        });
    }

    @Override
    public void consumptionHystoric(String msisdn, String month, String year, String category, AbstractApiServiceImpl.BasicResponseListener<ConsumptionHistoricWrapperNetworkResponse> list) {
        // The four string keys share one map; a null argument is stored as a null value rather
        // than left out.
        HashMap<String, String> params = new HashMap<>();
        params.put("msisdn", msisdn);
        params.put("category", category);
        params.put("year", year);
        params.put("month", month);

        // Like consumption, the result is only passed on; nothing is stored locally.
        service.consumptionHistoricCall(params, getDefaultHeaders()).enqueue(new Callback<ConsumptionHistoricWrapperNetworkResponse>() {
            @Override
            public void onResponse(Call<ConsumptionHistoricWrapperNetworkResponse> call, Response<ConsumptionHistoricWrapperNetworkResponse> response) {
                if (list != null) {
                    if (response.isSuccessful() && response.body() != null) {
                        list.onSuccess(response.body());
                    } else
                        list.onFailure(getErrorType(response.errorBody(), response.raw().message()), getRequestStatusFromHttpCode(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<ConsumptionHistoricWrapperNetworkResponse> call, Throwable t) {
                // Retrofit calls this on a network exception or a failed conversion; with no HTTP
                // code available, a fixed status of 1 is reported.
                list.onFailure("GENERAL", 1);
            }
        });
    }
}
