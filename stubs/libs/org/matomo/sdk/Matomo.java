// Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker): the Maven registry does not
// serve it. Written from the app's caller, MatomoTracker (through the alias AnalyticsClient):
// the process-wide SDK entry point, which keeps the application context.
package org.matomo.sdk;

import android.content.Context;

public class Matomo {

    private static Matomo instance;

    /** The application context; MatomoTracker reads its package name. */
    public final Context context;

    private Matomo(Context context) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            instance = new Matomo(context);
        }
        return instance;
    }
}
