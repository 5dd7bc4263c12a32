/*
 * A single shared Kotlin one-argument function that returns its argument cast to ValueHolder, so
 * an input of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapperLambda extends Lambda implements Function1 {
    public static final MapperLambda INSTANCE = new MapperLambda();

    public MapperLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return (ValueHolder) obj;
    }
}
