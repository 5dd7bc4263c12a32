/*
 * Holds a zero index and an offset built from two NaN coordinates.
 */
package unnamed;

import androidx.compose.ui.geometry.OffsetKt;

public final class UnsetValues {
    public static final int UNSET_INDEX = 0;
    public static final long UNSET_OFFSET = OffsetKt.Offset(Float.NaN, Float.NaN);
}
