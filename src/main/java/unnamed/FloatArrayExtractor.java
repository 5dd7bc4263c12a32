/*
 * Single shared one-argument function that casts its argument to MatrixHolder, reads its values
 * array and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FloatArrayExtractor extends Lambda implements Function1 {
    public static final FloatArrayExtractor INSTANCE = new FloatArrayExtractor();

    public FloatArrayExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object holder) {
        // Any argument that is not a MatrixHolder fails here with ClassCastException.
        float[] values = ((MatrixHolder) holder).values;
        return Unit.INSTANCE;
    }
}
