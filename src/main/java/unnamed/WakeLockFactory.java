/*
 * Creates WorkManager wake locks whose tags carry the "WorkManager: " prefix, and records each
 * lock with its tag.
 */
package unnamed;

import androidx.work.Logger;
import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public final class WakeLockFactory {
    public static final String tag = Logger.tagWithPrefix("WakeLocks");
    /**
     * Weak keys let an entry disappear once its lock is no longer referenced elsewhere. Access is
     * synchronized because WeakHashMap is not thread-safe.
     */
    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLockTags = new WeakHashMap<>();

    public static PowerManager.WakeLock createWakeLock(Context context, String str) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
        String concat = "WorkManager: " + str;
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, concat);
        WeakHashMap<PowerManager.WakeLock, String> weakHashMap = wakeLockTags;
        synchronized (weakHashMap) {
            weakHashMap.put(newWakeLock, concat);
        }
        return newWakeLock;
    }
}
