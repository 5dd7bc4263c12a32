// Stand-in for Huawei Analytics (com.huawei.hms:hianalytics): the Maven registry does not serve
// it. Written from the app's caller, AnalyticsService: one in-memory recorder per process.
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {

    private static HiAnalyticsInstance instance;

    private HiAnalytics() {
    }

    /**
     * Returns the process-wide instance, creating it on first use. The context is not needed by
     * the in-memory recorder.
     */
    public static synchronized HiAnalyticsInstance getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalyticsInstance();
        }
        return instance;
    }
}
