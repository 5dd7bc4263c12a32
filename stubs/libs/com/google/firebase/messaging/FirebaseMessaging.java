// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the Maven
// registry does not serve it. Written from the app's caller, PushpixlApiServiceImpl. There is
// no push service on this machine, so no token is ever issued: getToken answers a failed task,
// and the success listeners that would register the token are not called.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;

public class FirebaseMessaging {

    /** The token store, read under this name by the app's code; it stays empty here. */
    public static final a n = new a();

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The instance for app; there is only one app's messaging here, so the same instance. */
    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        return getInstance();
    }

    /** The token the push service issued to this app (through the new-token intent); null until then. */
    static volatile String token;

    /** Asks for this device's push token; the task fails while the push service has issued none. */
    public Task<String> getToken() {
        return token != null ? Tasks.forResult(token)
                : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE: no push token issued yet"));
    }
}
