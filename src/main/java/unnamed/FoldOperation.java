/*
 * Merges one element into an accumulated context, as the fold step used when two contexts are
 * added. Any element with the same key is removed first, so the newer element replaces it. If a
 * continuation interceptor remains in the rest, it is pulled out and wrapped as the outer node.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class FoldOperation extends Lambda implements Function2 {
    public static final FoldOperation INSTANCE = new FoldOperation();

    public FoldOperation() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineContext acc = (CoroutineContext) o;
        CoroutineContext.Element element = (CoroutineContext.Element) o1;
        CoroutineContext combined = element;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(combined, "element");
        CoroutineContext minusKey = acc.minusKey(element.getKey());
        // When the accumulator held only this key, the element alone is the result.
        if (minusKey != EmptyContext.INSTANCE) {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
            ContinuationInterceptor interceptor = minusKey.get(key);
            if (interceptor == null) {
                return new CombinedContext(element, minusKey);
            }
            // Keep the interceptor outermost so it is found quickly.
            CoroutineContext left = minusKey.minusKey(key);
            // An empty left means the rest held only the interceptor, so the result is just the
            // interceptor around the element.
            if (left == EmptyContext.INSTANCE) {
                combined = new CombinedContext(interceptor, combined);
            } else {
                combined = new CombinedContext(interceptor, new CombinedContext(element, left));
            }
        }
        return combined;
    }
}
