/*
 * Registers, unregisters and acknowledges push delivery with the pushpixl backend over a Retrofit
 * service. Each method first fetches the Firebase messaging token asynchronously, then sends it
 * with headers from the base class. Every network answer ends in the caller's
 * BasicResponseListener: a 2xx reply gives onSuccess(null), a non-2xx reply is passed to
 * recordError and then reported with a status derived from the HTTP code, and a transport or token
 * failure is reported with status 1, all under the error key "GENERAL". Nothing is kept between
 * calls except the injected service.
 */
package lu.belviria.telecom.mypost.service.network;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.a;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.model.network.request.pushpixl.PushpixlConsumeRequest;
import lu.belviria.telecom.mypost.model.network.request.pushpixl.PushpixlSubscribeRequest;
import lu.belviria.telecom.mypost.service.SessionService;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;
import lu.belviria.telecom.mypost.service.network.retrofit.PushpixlService;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.PushpixlUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import retrofit2.Call;
import retrofit2.Callback;
import okhttp3.ResponseBody;
import retrofit2.Response;
import com.google.android.gms.tasks.Task;

/**
 * Api service implementation for pushpixl endpoints
 */
public final class PushpixlApiServiceImpl extends AbstractApiServiceImpl implements PushpixlApiService {

    /**
     * Retrofit interface behind all three requests; assigned once in the constructor and exposed
     * by getService.
     */
    private final PushpixlService service;

    /**
     * The error-message service goes to the base class; only the Retrofit service is kept here.
     */
    public PushpixlApiServiceImpl(PushpixlService service, ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
        this.service = service;
    }

    /**
     * Registers this device's messaging token with pushpixl, tagged with language, build and the
     * option-request setting. The listener is called only once the token task completes. The try
     * covers only getting the instance and the token task.
     */
    @Override
    public void subscribeRecipient(BasicResponseListener<Void> listener) {

        try {
            FirebaseMessaging instance;
            a unusedField = FirebaseMessaging.n;
            synchronized(FirebaseMessaging.class) {
                instance = FirebaseMessaging.getInstance();
            }

            // The token arrives asynchronously; a failed token task is reported to the listener.
            Task<String> token = instance.getToken();
            // Status 1 is also used for transport failures and for exceptions caught below, so
            // callers cannot tell these cases apart by status.
            token.addOnFailureListener(e -> listener.onFailure("GENERAL", 1));

            token.addOnSuccessListener(token1 -> {
                AccountModel subscriberAccount = SessionService.getInstance().getSubscriberAccount();
                // msisdn stays null when the session holds no subscriber account.
                String msisdn = subscriberAccount == null ? null
                        : subscriberAccount.getMsisdn();

                // A device with no signed-in line still subscribes, with an empty alias; the
                // listener is answered once, by the request. createRequest receives an empty
                // string, never null.
                if (msisdn == null) {
                    msisdn = "";
                }

                List<String> tags = new ArrayList<>();

                // Builds the language tag, e.g. "lang-fr" when LanguageUtil.getLanguage() returns
                // "fr".
                tags.add(new StringBuilder().append("lang-") .append(LanguageUtil.getLanguage()).toString());

                // A fixed build tag always comes second, so the list holds two tags, or three when
                // the option-request preference is on.
                tags.add("build-18955");

                // The preference is read when the token arrives, so a later change reaches the
                // server only through another subscribe call.
                if (SharedPreferenceManager.Companion.getInstance().isOptionRequestNotificationEnabled()) {
                    tags.add("option-request");
                }

                PushpixlSubscribeRequest pushpixlSubscribeRequest = PushpixlSubscribeRequest.Companion.createRequest(token1, tags, msisdn);



                service.subscribeRecipient(pushpixlSubscribeRequest, getPushpixlHeaders())
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // isSuccessful is true for HTTP 2xx codes; any other code, such as
                                // 404, takes the else branch.
                                if (response.isSuccessful()) {
                                    listener.onSuccess(null);
                                } else {
                                    recordError(response);
                                    // recordError runs before the listener, so the error is
                                    // recorded even if the listener throws.
                                    listener.onFailure("GENERAL", getRequestStatusFromHttpCode(response.raw().code()));
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // Failures with no HTTP response are reported as status 1 and the
                                // throwable is dropped.
                                listener.onFailure("GENERAL", 1);
                            }
                        });
            });
        } catch (Exception e) {
            // Only synchronous errors from obtaining the instance or attaching the task listeners
            // land here; exceptions inside the later callbacks are not caught by this block.
            listener.onFailure("GENERAL", 1);
        }
    }

    /**
     * Removes this device's token from pushpixl using the same token flow as subscribeRecipient,
     * but the token is sent alone, with no tags or msisdn. An exception while obtaining the
     * Firebase instance propagates to the caller instead of reaching the listener.
     */
    @Override
    public void unsubscribeRecipient(BasicResponseListener<Void> listener) {

        FirebaseMessaging instance;
        a unusedField = FirebaseMessaging.n;
        synchronized(FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }

        Task<String> token = instance.getToken();
        token.addOnFailureListener(e -> listener.onFailure("GENERAL", 1));

        token.addOnSuccessListener(
                token1 -> {
                    service.unsubscribeRecipient(token1, getPushpixlHeaders())
                            .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // An exception from recordError or from either listener call becomes a
                            // failure with the HTTP-derived status, so a listener that throws in
                            // onSuccess also receives onFailure.
                            try {
                                if(response.isSuccessful()){
                                    listener.onSuccess(null);
                                } else{
                                    recordError(response);
                                    listener.onFailure("GENERAL", getRequestStatusFromHttpCode(response.raw().code()));
                                }
                            } catch (Exception e){
                                listener.onFailure("GENERAL", getRequestStatusFromHttpCode(response.raw().code()));
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            listener.onFailure("GENERAL", 1);

                        }
                    });

                }
        );


    }

    /**
     * Acknowledges a received push: reads the "_nid" value from the message data through
     * PushpixlUtil and posts it with the device token in a PushpixlConsumeRequest.
     */
    @Override
    public void consumeMessage(RemoteMessage message, BasicResponseListener<Void> listener) {

        FirebaseMessaging instance;
        a unusedField = FirebaseMessaging.n;
        synchronized(FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }

        Task<String> token = instance.getToken();
        token.addOnFailureListener(e -> listener.onFailure("GENERAL", 1));

        token.addOnSuccessListener(
                token1 -> {
                    String nid = PushpixlUtil.INSTANCE.extractData(message, "_nid");
                    // A message without a "_nid" value sends no request.
                    if(nid != null) {
                        service.consumeMessage(new PushpixlConsumeRequest(token1, nid), getPushpixlHeaders())
                                .enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (response.isSuccessful()) {
                                            listener.onSuccess(null);
                                        } else {
                                            recordError(response);
                                            listener.onFailure("GENERAL", getRequestStatusFromHttpCode(response.raw().code()));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                                        listener.onFailure("GENERAL", 1);
                                    }
                                });
                    }

                }
        );
    }

    /**
     * Gives direct access to the injected Retrofit service.
     */
    public final PushpixlService getService() {
        return service;
    }
}
