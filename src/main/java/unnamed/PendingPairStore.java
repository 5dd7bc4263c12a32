/*
 * Reads the head of a string queue and turns it into a PendingPair. nextPair only peeks, under the
 * queue's own lock inside the synchronized method, so repeated calls return the same pair until
 * something else removes the entry.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class PendingPairStore {
    public static WeakReference<PendingPairStore> instanceRef;
    public final Executor executor;
    public PreferenceQueue store;

    public PendingPairStore(SharedPreferences sharedPreferences, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
    }

    public final synchronized PendingPair nextPair() {
        String str;
        PreferenceQueue preferenceQueue = this.store;
        synchronized (preferenceQueue.items) {
            str = preferenceQueue.items.peek();
        }
        Pattern pattern = PendingPair.PATTERN;
        boolean empty = TextUtils.isEmpty(str);
        PendingPair pair = null;
        if (!empty) {
            // Entries are stored as "first!second".
            String[] parts = str.split("!", -1);
            if (parts.length == 2) {
                pair = new PendingPair(parts[0], parts[1]);
            }
        }
        return pair;
    }
}
