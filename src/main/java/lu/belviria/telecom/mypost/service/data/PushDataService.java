/*
 * Push-notification operations: registering or updating the recipient, unregistering it, and
 * consuming a Firebase RemoteMessage; none returns a result.
 */
package lu.belviria.telecom.mypost.service.data;

import com.google.firebase.messaging.RemoteMessage;

import lu.belviria.telecom.mypost.service.AbstractService;

public interface PushDataService extends AbstractService {
    void registerOrUpdate();

    void unregister();

    void consumeMessage(RemoteMessage message);
}
