/*
 * Forwards each push operation to the PushpixlApiService supplied at construction. Each call is
 * wrapped in a new BasicResponseListener whose onSuccess and onFailure bodies are empty. Callers
 * therefore get no result or error back, and the outcome of the API call stays inside the network
 * layer.
 */
package lu.belviria.telecom.mypost.service.data;

import com.google.firebase.messaging.RemoteMessage;

import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl;
import lu.belviria.telecom.mypost.service.network.PushpixlApiService;

public class PushDataServiceImpl extends AbstractDataServiceImpl implements PushDataService {
    private final PushpixlApiService apiService;

    public PushDataServiceImpl(PushpixlApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void consumeMessage(RemoteMessage message) {
        // The message is passed on unchanged, and the listener's empty callbacks mean errorDetail
        // and errorCode are not passed on to the caller.
        apiService.consumeMessage(message,
                new AbstractApiServiceImpl.BasicResponseListener<Void>() {
                    @Override
                    public void onFailure(String errorDetail, int errorCode) {
                    }

                    @Override
                    public void onSuccess(Void data) {
                    }
                }
        );
    }

    @Override
    public void registerOrUpdate() {
        // registerOrUpdate maps to subscribeRecipient, which takes no recipient data here, so the
        // API service decides what is registered.
        apiService.subscribeRecipient(new AbstractApiServiceImpl.BasicResponseListener<Void>() {
            @Override
            public void onFailure(String errorDetail, int errorCode) {
            }

            @Override
            public void onSuccess(Void data) {
            }
        });
    }

    @Override
    public void unregister() {
        apiService.unsubscribeRecipient(new AbstractApiServiceImpl.BasicResponseListener<Void>() {
            @Override
            public void onFailure(String errorDetail, int errorCode) {
            }

            @Override
            public void onSuccess(Void data) {
            }
        });
    }
}
