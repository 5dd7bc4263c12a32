package unnamed;

import android.util.Log;

/**
 * Debug logging of the data services.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
