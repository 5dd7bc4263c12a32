/*
 * Calls the barrings retrofit service for a msisdn and passes each outcome to a
 * BasicResponseListener. Both methods send the msisdn in a single-entry parameter map with the
 * default headers and enqueue the call, so results arrive in retrofit callbacks. A successful
 * response goes to onSuccess. An unsuccessful one becomes an error type built from the error body
 * and raw message, plus a status derived from the HTTP code. A transport failure becomes "GENERAL"
 * with status 1.
 */
package lu.belviria.telecom.mypost.service.network;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import lu.belviria.telecom.mypost.model.network.request.BarringsUpdateNetworkRequest;
import lu.belviria.telecom.mypost.model.network.response.BarringsWrapperNetworkResponse;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsViewModel;
import lu.belviria.telecom.mypost.service.network.retrofit.BarringsService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarringsAPIServiceImpl extends AbstractApiServiceImpl implements BarringsAPIService {

    private final BarringsService service;

    public BarringsAPIServiceImpl(BarringsService service) {
        this.service = service;
    }

    @Override
    public void barrings(String msisdn, BasicResponseListener<BarringsWrapperNetworkResponse> list) {
        // hashMapOf with one Pair yields a map that holds only the msisdn key.
        HashMap<String, String> params = MapsKt.hashMapOf(new Pair<>("msisdn", msisdn));

        service.deprecatedBarrings(params, getDefaultHeaders()).enqueue(new Callback<BarringsWrapperNetworkResponse>() {
            @Override
            public void onResponse(Call<BarringsWrapperNetworkResponse> call, Response<BarringsWrapperNetworkResponse> response) {
                if (list != null) {
                    // A 2xx response with a null body is routed to onFailure, with the error type
                    // and status derived as for an HTTP error.
                    if (response.isSuccessful() && response.body() != null) {
                        list.onSuccess(response.body());
                    } else
                        list.onFailure(getErrorType(response.errorBody(), response.raw().message()), getRequestStatusFromHttpCode(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<BarringsWrapperNetworkResponse> call, Throwable t) {
                // Reached when retrofit gets no usable response, for example on a network
                // exception; no HTTP code exists here, so a fixed status of 1 is used.
                list.onFailure("GENERAL", 1);
            }
        });
    }

    @Override
    public void updateBarringsState(String msisdn, BarringsViewModel item, BarringsUpdateNetworkRequest request, AbstractApiServiceImpl.BasicResponseListener<Void> list) {
        HashMap<String, String> params = MapsKt.hashMapOf(new Pair<>("msisdn", msisdn));
        // The request is passed first, then the msisdn map and the default headers.
        service.deprecatedUpdateBarringsState(request,params, getDefaultHeaders()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any 2xx counts as success because the response type is Void, so onSuccess
                // receives null.
                if (response.isSuccessful()) {
                    list.onSuccess(null);
                }
                else {
                    list.onFailure(getErrorType(response.errorBody(), response.raw().message()), getRequestStatusFromHttpCode(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                list.onFailure("GENERAL", 1);
            }
        });
    }
}
