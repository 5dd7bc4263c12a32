package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Unwraps a fragment context to the activity behind it, as Hilt's FragmentComponentManager does.
 */
public final class ActivityFinder {
    private ActivityFinder() {
    }

    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
