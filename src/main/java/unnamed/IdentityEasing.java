/*
 * Linear easing that returns each fraction unchanged, so 0.25 maps to 0.25.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class IdentityEasing implements Easing {
    @Override
    public final float transform(float fraction) {
        return fraction;
    }
}
