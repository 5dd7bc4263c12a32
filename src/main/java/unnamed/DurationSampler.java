/*
 * Intrinsic measurable that can also produce a Placeable for a given long argument.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Placeable;

public interface DurationSampler extends IntrinsicMeasurable {

    Placeable getSampleFlow(long duration);

}
