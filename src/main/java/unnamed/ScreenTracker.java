package unnamed;

import android.app.Activity;

/**
 * Injection entry of the screens that fill their fields in onCreate (ScreenTracker.inject /
 * track, under both names). The app's activities are AppBaseActivity, which injects itself once
 * its context is available; asking again does nothing more, so the presenter is there before the
 * screen binds to it either way.
 */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void inject(Activity activity) {
        if (activity instanceof AppBaseActivity) {
            ((AppBaseActivity) activity).inject();
        }
    }

    public static void track(Activity activity) {
        inject(activity);
    }
}
