package unnamed;

/**
 * The two platform messages behind one org.norvevik.f.messaging.RemoteMessage: the Firebase message
 * first, the HMS message second. Only the slot of the platform in use is set; the other is null.
 */
public final class PlatformMessagePair {
    public final com.google.firebase.messaging.RemoteMessage gmsMessage;
    public final com.huawei.hms.push.RemoteMessage hmsMessage;

    public PlatformMessagePair(com.google.firebase.messaging.RemoteMessage gmsMessage,
                               com.huawei.hms.push.RemoteMessage hmsMessage) {
        this.gmsMessage = gmsMessage;
        this.hmsMessage = hmsMessage;
    }
}
