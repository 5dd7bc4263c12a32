/*
 * Reads values by key from the data payload of a Firebase Cloud Messaging message.
 */
package lu.belviria.telecom.mypost.util;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PushpixlUtil {

    public static final String MESSAGE = "body";
    public static final String MESSAGE_ID = "_nid";

    public final String extractData(RemoteMessage remoteMessage, String key) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Intrinsics.checkNotNullParameter(key, "key");
        Map.Entry<String, String> entry = null;
        // A linear scan stops at the first entry whose key equals the given key, using a
        // null-aware comparison. Because map keys are unique, this gives the same value as a
        // direct lookup. It returns null when the key is absent, and also when the key is present
        // with a null value.
        Iterator<Map.Entry<String, String>> it = remoteMessage.getData().entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry<String, String> next = it.next();
            Map.Entry<String, String> entry2 = next;
            if (Intrinsics.areEqual(entry2.getKey(), key)) {
                entry = next;
                break;
            }
        }
        Map.Entry<String, String> entry3 = entry;
        return entry3 != null ? entry3.getValue() : null;
    }

    private PushpixlUtil() {
    }

    public static final PushpixlUtil INSTANCE = new PushpixlUtil();

}
