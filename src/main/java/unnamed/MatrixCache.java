/*
 * Caches, as a float array, the matrix that a transform function writes for a target, along with
 * that matrix's inverse, and recomputes each one only after invalidate marks it dirty. getInverse
 * reads through getMatrix, so a single invalidate refreshes both on their next reads. Only the
 * target passed at the first read after an invalidate is used; earlier targets are not remembered.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import android.graphics.Matrix;

public final class MatrixCache<T> {
    public final Function2<T, Matrix, Unit> transform;
    public boolean dirtyMatrix;
    public boolean dirtyInverse;
    public Matrix cachedMatrix;
    public float[] cachedValues;
    public float[] cachedInverse;
    /**
     * False when the last inversion failed; getInverse then returns null until an invalidate is
     * followed by a successful inversion.
     */
    public boolean inverseValid;
    /**
     * The matrix from the previous transform, compared with the new one so that unchanged values
     * are not copied again.
     */
    public Matrix previousMatrix;

    public MatrixCache(Function2<? super T, ? super Matrix, Unit> transform2) {
        this.transform = (Function2<T, Matrix, Unit>) transform2;
        this.dirtyMatrix = true;
        this.dirtyInverse = true;
        this.inverseValid = true;
    }

    public final float[] getInverse(T target) {
        float[] array = this.cachedInverse;
        if (array == null) {
            array = MatrixHolder.create();
            this.cachedInverse = array;
        }
        float[] resultInverse = array;
        if (this.dirtyInverse) {
            // The inverse is written into the reused array, and getMatrix recomputes first if the
            // matrix is also dirty.
            this.inverseValid = DistanceUtil.invertTo(getMatrix(target), resultInverse);
            this.dirtyInverse = false;
        }
        if (!this.inverseValid) {
            return null;
        }
        return resultInverse;
    }

    public final float[] getMatrix(T target) {
        float[] array = this.cachedValues;
        if (array == null) {
            array = MatrixHolder.create();
            this.cachedValues = array;
        }
        float[] values = array;
        if (!this.dirtyMatrix) {
            return values;
        }
        Matrix matrix = this.cachedMatrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.cachedMatrix = matrix;
        }
        this.transform.invoke(target, matrix);
        Matrix extractedMatrix = matrix;
        Matrix previous = this.previousMatrix;
        // Values are copied only when the new matrix differs from the previous one. On the first
        // run previous is null, so the values are copied and cachedMatrix becomes null, which
        // makes the next update allocate a fresh Matrix.
        if (previous == null || !Intrinsics.areEqual(extractedMatrix, previous)) {
            DistanceUtil.setFrom(values, extractedMatrix);
            // Swap the two matrices so the older one is reused on the next update.
            this.cachedMatrix = previous;
            this.previousMatrix = extractedMatrix;
        }
        this.dirtyMatrix = false;
        return values;
    }

    /**
     * Marks both caches stale; no work is done until the next read.
     */
    public final void invalidate() {
        this.dirtyMatrix = true;
        this.dirtyInverse = true;
    }
}
