// Stand-in for Huawei Analytics (com.huawei.hms:hianalytics): the Maven registry does not serve
// it. Written from the app's caller, AnalyticsService. Nothing is sent anywhere: page starts and
// events are kept in memory, in the order they were reported, so they can be read back.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HiAnalyticsInstance {

    private final List<Pair<String, String>> pages = new ArrayList<>();
    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    HiAnalyticsInstance() {
    }

    /**
     * Records that the screen pageName (shown by pageClassOverride, which may be null) started.
     */
    public synchronized void pageStart(String pageName, String pageClassOverride) {
        pages.add(new Pair<>(pageName, pageClassOverride));
    }

    /**
     * Records one event with a copy of its parameters, so later changes to the bundle do not
     * alter what was recorded.
     */
    public synchronized void onEvent(String eventId, Bundle params) {
        events.add(new Pair<>(eventId, params == null ? null : new Bundle(params)));
    }

    /** Page starts recorded so far: (page name, page class override). */
    public synchronized List<Pair<String, String>> getRecordedPages() {
        return Collections.unmodifiableList(new ArrayList<>(pages));
    }

    /** Events recorded so far: (event id, parameters). */
    public synchronized List<Pair<String, Bundle>> getRecordedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
