package unnamed;

import android.content.Context;

import androidx.collection.internal.ContainerHelpersKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Static holder merged from several classes: a lifecycle owner's coroutine scope, the Hilt
 * component of a broadcast receiver, Compose's packing of two floats into one long and its sp
 * unit, the collection library's binary search, and the GMS status to exception conversion. Its
 * one instance is the shared clock of the installation token cache.
 */
public final class DistanceUtil {
    /** The shared clock, created on first use. */
    public static DistanceUtil instance;

    public DistanceUtil() {
    }

    /** The owner's lifecycleScope: cancelled when the lifecycle is destroyed. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The Hilt component that injects a broadcast receiver started with this context. */
    public static Object entryPoint(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }

    public static Object generatedComponent(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }

    /** Offset(x, y): the raw bits of x in the high 32 bits, of y in the low 32 bits. */
    public static long offset(float x, float y) {
        return packFloats(x, y);
    }

    public static long d(float x, float y) {
        return packFloats(x, y);
    }

    public static long pack(float x, float y) {
        return packFloats(x, y);
    }

    public static long distance(float x, float y) {
        return packFloats(x, y);
    }

    /** A packed Size times a packed ScaleFactor, axis by axis. */
    public static long scale(long size, long scaleFactor) {
        return packFloats(Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32)),
                Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor));
    }

    /** value.sp as a packed TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long getSp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Index of key in the first size sorted keys, or -(insertion point) - 1 when absent. */
    public static int binarySearch(long[] keys, int size, long key) {
        return ContainerHelpersKt.binarySearch(keys, size, key);
    }

    /** The ApiException (or ResolvableApiException) for a failed status. */
    public static ApiException toException(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }

    private static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
