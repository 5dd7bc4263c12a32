/*
 * Looks up a float animation spec by integer index.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface IndexedGetter {
    FloatAnimationSpec get(int i);
}
