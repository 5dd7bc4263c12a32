/*
 * Lets a Kotlin one-argument function act as a DoubleUnaryOperator. The double is boxed on the way
 * in, and the function must return a non-null Number or the call throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.function.DoubleUnaryOperator;

public final class DoubleOperatorAdapter implements DoubleUnaryOperator {
    public final Function1 function;

    public DoubleOperatorAdapter(Function1 transform) {
        this.function = transform;
    }

    @Override
    public final double applyAsDouble(double d) {
        return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
    }
}
