package unnamed;

import com.google.firebase.messaging.FirebaseMessagingService;

import lu.belviria.telecom.mypost.receiver.PushNotificationReceiver;
import lu.belviria.telecom.mypost.receiver.PushNotificationReceiver_GeneratedInjector;

/**
 * Hilt base of PushNotificationReceiver: the service is injected once in onCreate, and a new push
 * token renews the push registration.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService {
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ((PushNotificationReceiver_GeneratedInjector) DistanceUtil.entryPoint(getApplicationContext()))
                    .injectPushNotificationReceiver((PushNotificationReceiver) this);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        refreshRegistration();
    }

    /** Registers the device for push again, e.g. after the token changed. */
    public abstract void refreshRegistration();
}
