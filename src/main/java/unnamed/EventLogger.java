package unnamed;

import android.util.Log;

import lu.belviria.telecom.mypost.service.AnalyticsService;

/**
 * Logs a failure for debugging and reports it as an analytics event.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String tag, String message, String category, String action, String label) {
        Log.d(tag, message);
        AnalyticsService.getInstance().sendEvent(category, action, label);
    }
}
