/*
 * Holds two functions: a forwards a wy3 context and a value to transform and returns its result,
 * while applyFallback runs fallback on the value alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionPair implements ly2<Object, Object> {

    public final Function2<wy3, Object, Object> transform;
    public final Function1<Object, Object> fallback;

    public FunctionPair(Function2<? super wy3, Object, Object> transform, Function1<Object, Object> fallback) {
        // The cast only drops the wildcard; generics are erased, so nothing is checked here.
        this.transform = (Function2<wy3, Object, Object>) transform;
        this.fallback = fallback;
    }

    @Override
    public final Object a(wy3 context, Object obj) {
        return this.transform.invoke(context, obj);
    }

    public final Object applyFallback(Object obj) {
        return this.fallback.invoke(obj);
    }
}
