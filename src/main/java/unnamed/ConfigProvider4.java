/*
 * Supplies one Glance modifier through a single no-argument getter.
 */
package unnamed;

import androidx.glance.GlanceModifier;

public interface ConfigProvider4 {
    GlanceModifier getConfig();
}
