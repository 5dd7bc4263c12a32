/*
 * Thin wrappers over platform calls: they start an async trace section, delegate notifications to
 * the named package, and turn off force-dark for a view. Each call needs API 29 or later, and
 * callers must check the version.
 */
package unnamed;

import android.app.NotificationManager;
import android.os.Trace;
import android.view.View;

public final class SystemCompat {
    public static void beginTrace(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void allowGmsNotifications(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
