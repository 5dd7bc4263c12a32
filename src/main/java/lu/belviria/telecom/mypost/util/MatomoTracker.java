/*
 * Keeps one shared instance, created by init from a Context, and builds a single Matomo Tracker
 * from that context on the first getTracker call.
 */
package lu.belviria.telecom.mypost.util;

import android.app.Application;
import android.content.Context;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;

public class MatomoTracker extends Application {
    private Tracker tracker;
    public Context context;
    public static MatomoTracker instance;

    public MatomoTracker(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is kept. Later calls return the existing instance and ignore
     * their argument.
     */
    public static MatomoTracker init(Context context) {
        if (instance == null) {
            instance = new MatomoTracker(context);
        }
        return instance;
    }

    public Tracker getTracker() {
        if (tracker == null) {
            TrackerBuilder trackerBuilder = new TrackerBuilder();
            Matomo matomo = Matomo.getInstance(context);

            // Default the base URL to one built from the application's package name
            if (trackerBuilder.baseUrl == null) {
                trackerBuilder.baseUrl = String.format("https://%s/", matomo.context.getPackageName());
            }

            tracker = new Tracker(matomo, trackerBuilder);

        }
        return tracker;
    }

}
