package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * Visibility holder with a snapshot-backed flag that starts false, plus one default scale state
 * shared by every instance.
 */
public final class ObservableState implements VisibilityState {
    public static final ParcelableSnapshotMutableState defaultScale = UriUtils.mutableStateOf(new ScaleValue(0));
    public final ParcelableSnapshotMutableState visible = UriUtils.mutableStateOf(Boolean.FALSE);
}
