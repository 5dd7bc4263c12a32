/*
 * Singleton two-argument function: the first argument must be a ValueSource and the second a
 * Number, whose int value is passed to valueAt.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ValueLookup extends Lambda implements Function2 {
    public static final ValueLookup INSTANCE = new ValueLookup();

    public ValueLookup() {
        super(2);
    }

    @Override
    public final Object invoke(Object previous, Object indexValue) {
        ValueSource source = (ValueSource) previous;
        int index = ((Number) indexValue).intValue();
        return source.valueAt(index);
    }
}
