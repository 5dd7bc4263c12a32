package lu.belviria.telecom.mypost.service.network;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Represents the interface of ApiService object
 */
public interface PushpixlApiService {

    /**
     * Subscribe the device to the Pushpixl backend
     */
    void subscribeRecipient(AbstractApiServiceImpl.BasicResponseListener<Void> listener);

    /**
     * Consume a received push message
     *
     * @param message the message
     */
    void consumeMessage(RemoteMessage message, AbstractApiServiceImpl.BasicResponseListener<Void> listener);

    /**
     * Unsubscribe the device from Pushpixl backend
     */
    void unsubscribeRecipient(AbstractApiServiceImpl.BasicResponseListener<Void> listener);

}
