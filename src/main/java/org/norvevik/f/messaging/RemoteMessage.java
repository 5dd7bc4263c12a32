/*
 * Wraps a push message from either Huawei Mobile Services or Firebase Messaging and makes it
 * Parcelable by handing the work to whichever platform ViewFinder.useHms selects. Reading depends
 * on the flag having the same value as when the parcel was written, because each side uses that
 * platform's own RemoteMessage to write and its own CREATOR to read.
 */
package org.norvevik.f.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageWrapper;
import unnamed.PlatformMessagePair;
import unnamed.ViewFinder;

public final class RemoteMessage extends MessageWrapper implements Parcelable {
    // Constructor
    public RemoteMessage(PlatformMessagePair gmsMessageWrapper) {
        super(gmsMessageWrapper);
    }

    /**
     * Any caller asking for content flags gets an exception instead of a value.
     */
    @Override
    public final int describeContents() {
        throw new RuntimeException("Not Supported");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Casts the stored instance to the selected platform's message type, so the wrapper must
        // hold a message of that platform.
        if (ViewFinder.useHms) {
            ((com.huawei.hms.push.RemoteMessage) getHmsInstance()).writeToParcel(dest, flags);
        } else {
            ((com.google.firebase.messaging.RemoteMessage) getGmsInstance()).writeToParcel(dest, flags);
        }
    }

    // Parcelable CREATOR
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            RemoteMessage result;
            // The message goes into PlatformMessagePair by position: the Firebase message first,
            // the HMS message second, and the other slot is left null.
            if (ViewFinder.useHms) {
                com.huawei.hms.push.RemoteMessage v = com.huawei.hms.push.RemoteMessage.CREATOR.createFromParcel(source);
                result = new RemoteMessage(new PlatformMessagePair(null, v));
            } else {
                com.google.firebase.messaging.RemoteMessage v = com.google.firebase.messaging.RemoteMessage.CREATOR.createFromParcel(source);
                result = new RemoteMessage(new PlatformMessagePair(v, null));
            }

            return result;
        }

        @Override
        public final Object[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };
}
