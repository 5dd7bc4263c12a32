/*
 * Handles the context-available callback: on the first call, it marks the TrackParcelScreen
 * injected and runs inject() on the injector returned by g().
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lu.belviria.telecom.mypost.ui.activity.TrackParcelActivity;

public final class TrackParcelInjector implements OnContextAvailableListener {
    public final TrackParcelScreen screen;

    public TrackParcelInjector(TrackParcelScreen trackParcelScreen) {
        this.screen = trackParcelScreen;
    }

    // Injects the screen once, when its context becomes available
    @Override
    public final void onContextAvailable(Context context) {
        TrackParcelScreen trackParcelScreen = this.screen;
        if (!trackParcelScreen.injected) {
            // The flag is set before inject() runs, so a repeated callback skips injection even if
            // inject() throws.
            trackParcelScreen.injected = true;
            TrackParcelActivityInjector injector = (TrackParcelActivityInjector) trackParcelScreen.g();
            TrackParcelActivity activity = (TrackParcelActivity) trackParcelScreen;
            injector.inject();
        }
    }
}
