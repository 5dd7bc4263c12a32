package unnamed;

import android.content.Context;
import android.graphics.Matrix;

import androidx.collection.internal.ContainerHelpersKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Static holder merged from several classes: the Hilt component of a broadcast receiver, Compose's
 * packing of two floats into one long, its sp unit and its 4x4 matrix helpers, Kotlin's Duration,
 * the collection library's binary search, and the GMS status to exception conversion. Its one
 * instance is the shared clock of the installation token cache.
 */
public final class DistanceUtil {
    /** The shared clock, created on first use. */
    public static DistanceUtil instance;

    public DistanceUtil() {
    }

    /** The Hilt component that injects a broadcast receiver started with this context. */
    public static Object entryPoint(Context context) {
        return ((lu.belviria.telecom.mypost.MyPostApplication) context.getApplicationContext()).getAppComponent();
    }

    public static Object generatedComponent(Context context) {
        return entryPoint(context);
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

    /** value in unit as a Kotlin Duration (packed long). */
    public static long toDuration(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** Writes the inverse of the 4x4 matrix into inverse; false, and nothing written, when singular. */
    public static boolean invertTo(float[] matrix, float[] inverse) {
        return android.opengl.Matrix.invertM(inverse, 0, matrix, 0);
    }

    /** Sets the 4x4 column-major values from a 3x3 platform matrix. */
    public static void setFrom(float[] values, Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        values[0] = v[Matrix.MSCALE_X];
        values[1] = v[Matrix.MSKEW_Y];
        values[2] = 0f;
        values[3] = v[Matrix.MPERSP_0];
        values[4] = v[Matrix.MSKEW_X];
        values[5] = v[Matrix.MSCALE_Y];
        values[6] = 0f;
        values[7] = v[Matrix.MPERSP_1];
        values[8] = 0f;
        values[9] = 0f;
        values[10] = 1f;
        values[11] = 0f;
        values[12] = v[Matrix.MTRANS_X];
        values[13] = v[Matrix.MTRANS_Y];
        values[14] = 0f;
        values[15] = v[Matrix.MPERSP_2];
    }

    private static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
