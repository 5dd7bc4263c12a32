package lu.belviria.telecom.mypost.util;

import android.app.Application;
import android.content.Context;

import unnamed.AnalyticsClient;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTrackerConfig;

public class MatomoTracker extends Application {
    private AnalyticsTracker tracker;
    public Context context;
    public static MatomoTracker instance;

    public MatomoTracker(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context is kept. Later calls return the same instance and ignore their
     * argument.
     */
    public static MatomoTracker init(Context context) {
        if (instance == null) {
            instance = new MatomoTracker(context);
        }
        return instance;
    }

    /**
     * Builds the tracker once, on first use, and reuses it afterwards.
     */
    public AnalyticsTracker getTracker() {
        if (tracker == null) {
            AnalyticsTrackerConfig trackerBuilder = new AnalyticsTrackerConfig();
            AnalyticsClient matomo = AnalyticsClient.getInstance(context);

            // Default the base URL to one built from the application's package name
            if (trackerBuilder.baseUrl == null) {
                trackerBuilder.baseUrl = String.format("https://%s/", matomo.context.getPackageName());
            }

            tracker = new AnalyticsTracker(matomo, trackerBuilder);

        }
        return tracker;
    }

}
