/*
 * Declares three Retrofit calls: registering a recipient, consuming a notification and removing a
 * recipient. Each returns a Call that does nothing until the caller executes or enqueues it, and
 * headers are passed per request.
 */
package lu.belviria.telecom.mypost.service.network.retrofit;

import java.util.Map;

import lu.belviria.telecom.mypost.model.network.request.pushpixl.PushpixlConsumeRequest;
import lu.belviria.telecom.mypost.model.network.request.pushpixl.PushpixlSubscribeRequest;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import okhttp3.ResponseBody;

/**
 * Retrofit API Service interface for Pushpixl requests
 */
public interface PushpixlService {
    /**
     * Paths resolve against the Retrofit instance's base URL, and the response body comes back
     * unparsed.
     */
    @POST("applications/PUSHPIXL_APPLICATION_ID/recipients")
    Call<ResponseBody> subscribeRecipient(@Body PushpixlSubscribeRequest pushpixlSubscribeRequest, @HeaderMap Map<String, String> headers);

    @POST("notification/consume")
    Call<ResponseBody> consumeMessage(@Body PushpixlConsumeRequest pushpixlConsumeRequest, @HeaderMap Map<String, String> headers);

    /**
     * Retrofit inserts the token into the path and URL-encodes it.
     */
    @DELETE("ws/recipient/{token}")
    Call<ResponseBody> unsubscribeRecipient(@Path("token") String token, @HeaderMap Map<String, String> headers);
}
