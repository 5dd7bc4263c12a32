/*
 * Posts a batch of events as a suspending call. The body maps string keys to lists of string maps,
 * and the caller supplies the headers on each call.
 */
package lu.belviria.telecom.mypost.service.network.retrofit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import kotlin.Unit;

public interface LoggerService {
    @POST("telecom-mypost-api/events")
    Object logEvents(@Body HashMap<String, List<HashMap<String, String>>> jsonBody, @HeaderMap Map<String, String> map, Continuation<? super Unit> continuation);
}
