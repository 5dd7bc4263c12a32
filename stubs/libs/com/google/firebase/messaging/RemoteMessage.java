// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the Maven
// registry does not serve it. Written from the app's callers (PushNotificationReceiver,
// PushpixlUtil, SplashScreenActivity, org.norvevik.f.messaging.RemoteMessage): a received push
// message, kept as the Bundle of extras it arrived with, that travels through Intents and Parcels.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage implements Parcelable {

    private final Bundle bundle;
    private Map<String, String> data;

    /** A message made of the extras of a received push intent. */
    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    /**
     * The sender's data payload: every string extra except the transport's own keys (those
     * starting with "google." or "gcm.", and from, message_type, collapse_key).
     */
    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> payload = new HashMap<>();
            for (String key : bundle.keySet()) {
                String value = isTransportKey(key) ? null : bundle.getString(key);
                if (value != null) {
                    payload.put(key, value);
                }
            }
            data = Collections.unmodifiableMap(payload);
        }
        return data;
    }

    /** The message id the transport gave the message, or null when it has none. */
    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    private static boolean isTransportKey(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                || key.equals("message_type") || key.equals("collapse_key");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<RemoteMessage> CREATOR = new Parcelable.Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel source) {
            return new RemoteMessage(source.readBundle(RemoteMessage.class.getClassLoader()));
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };
}
