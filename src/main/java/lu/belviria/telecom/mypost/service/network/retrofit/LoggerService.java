package lu.belviria.telecom.mypost.service.network.retrofit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Body;
import unnamed.Continuation;
import unnamed.HeaderMap;
import unnamed.POST;
import unnamed.Unit;

public interface LoggerService {
    /**
     * Relative path resolved against the client's base URL. Headers are supplied per call through
     * the map.
     */
    @POST("telecom-mypost-api/events")
    Object logEvents(@Body HashMap<String, List<HashMap<String, String>>> jsonBody, @HeaderMap Map<String, String> map, Continuation<? super Unit> continuation);
}
