/*
 * Creates one shared instance on the first getInstance call and returns that same instance
 * afterwards.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryConfigManager {
    public static final RootTelemetryConfiguration c = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public static RootTelemetryConfigManager b = null;
    public RootTelemetryConfiguration a;

    /**
     * The static synchronized modifier and the inner block both lock the class monitor, so the
     * null check and the creation cannot interleave across threads.
     */
    public static synchronized RootTelemetryConfigManager getInstance() {
        RootTelemetryConfigManager rootTelemetryConfigManager;
        synchronized (RootTelemetryConfigManager.class) {
            if (b == null) {
                b = new RootTelemetryConfigManager();
            }
            rootTelemetryConfigManager = b;
        }
        return rootTelemetryConfigManager;
    }
}
