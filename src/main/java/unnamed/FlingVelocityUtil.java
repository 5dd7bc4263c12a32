/*
 * Thin static wrappers that ask a ViewConfiguration for the density-scaled minimum and maximum
 * fling velocity of one input device, axis and source.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class FlingVelocityUtil {
    public static int getMinFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getMaxFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }
}
