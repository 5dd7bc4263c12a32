package unnamed;

import android.net.Uri;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.core.math.MathUtils;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

/**
 * Static holder merged from several classes: Glide's media store check, int clamping and
 * comparison, the coroutine library's last-resort exception handler, and Compose's mutable state
 * and vertical scrolling.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /** True for a content:// uri of the media provider. */
    public static boolean isMediaStoreUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    /** value limited to min..max. */
    public static int clamp(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }

    /** -1, 0 or 1 as a is less than, equal to or greater than b. */
    public static int compareInts(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    /** Hands the exception to the platform handlers and the thread's uncaught exception handler. */
    public static void handleUncaughtException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    /** A mutable state holding value, compared by equals. */
    public static <T> ParcelableSnapshotMutableState<T> mutableStateOf(T value) {
        return (ParcelableSnapshotMutableState<T>) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A scroll state starting at 0, remembered in composition. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** The modifier made vertically scrollable with state: enabled, default fling, not reversed. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
