package lu.belviria.telecom.mypost.service.network.retrofit;

import java.util.Map;

import lu.belviria.telecom.mypost.model.network.request.pushpixl.PushpixlConsumeRequest;
import lu.belviria.telecom.mypost.model.network.request.pushpixl.PushpixlSubscribeRequest;

import unnamed.Body;
import unnamed.Call;
import unnamed.DELETE;
import unnamed.HeaderMap;
import unnamed.POST;
import unnamed.Path;
import unnamed.ResponseBody;

/**
 * Retrofit API Service interface for Pushpixl requests
 */
public interface PushpixlService {
    /**
     * Every method returns a raw ResponseBody Call. Callers must execute or enqueue it and close
     * the body.
     */
    @POST("applications/PUSHPIXL_APPLICATION_ID/recipients")
    Call<ResponseBody> subscribeRecipient(@Body PushpixlSubscribeRequest pushpixlSubscribeRequest, @HeaderMap Map<String, String> headers);

    @POST("notification/consume")
    Call<ResponseBody> consumeMessage(@Body PushpixlConsumeRequest pushpixlConsumeRequest, @HeaderMap Map<String, String> headers);

    /**
     * The token is substituted into the path, where Retrofit URL-encodes it.
     */
    @DELETE("ws/recipient/{token}")
    Call<ResponseBody> unsubscribeRecipient(@Path("token") String token, @HeaderMap Map<String, String> headers);
}
