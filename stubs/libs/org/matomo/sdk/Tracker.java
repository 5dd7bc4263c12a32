// Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker): the Maven registry does not
// serve it. Written from the app's caller, MatomoTracker (through the alias AnalyticsTracker),
// which builds one tracker from the SDK and a TrackerBuilder. The app sends nothing through it,
// and nothing is sent from this machine.
package org.matomo.sdk;

public class Tracker {

    private final Matomo matomo;
    private final String baseUrl;

    public Tracker(Matomo matomo, TrackerBuilder config) {
        this.matomo = matomo;
        this.baseUrl = config.baseUrl;
    }
}
