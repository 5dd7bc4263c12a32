/*
 * Listener that reacts only to names listed in the tracker's set a. For each such name it passes a
 * Bundle to tracker b with code 2. The Bundle's "events" entry holds the name as mapped by og4.Y.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventListener implements ig.a {
    public final bs5 tracker;

    public AnalyticsEventListener(bs5 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void a(long timestamp, Bundle extras, String name, String str) {
        if (this.tracker.a.contains(str)) {
            Bundle bundle = new Bundle();
            tu1<String> names = ql5.a_4;
            String mapped = og4.Y(str, og4.k, og4.i);
            // og4.Y returns null when it has no mapping, and then the raw name is stored instead.
            bundle.putString("events", mapped != null ? mapped : str);
            ((zd0) this.tracker.b).a(2, bundle);
        }
    }
}
