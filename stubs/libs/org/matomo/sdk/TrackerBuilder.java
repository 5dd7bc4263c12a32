// Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker): the Maven registry does not
// serve it. Written from the app's caller, MatomoTracker (through the alias
// AnalyticsTrackerConfig), which fills in the base URL of the tracking server.
package org.matomo.sdk;

public class TrackerBuilder {

    /** Base URL of the tracking server; null until the caller sets one. */
    public String baseUrl;

    public TrackerBuilder() {
    }
}
