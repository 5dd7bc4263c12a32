/*
 * Two-argument lambda that returns its second argument as a Long when c34.a accepts it for the
 * stored b34 range, and null otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class BoundedLongFilter extends Lambda implements Function2 {
    public final b34 range;

    public BoundedLongFilter(b34 range) {
        super(2);
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wy3 receiver = (wy3) obj;
        long longValue = ((Number) obj2).longValue();
        // A second argument that is not a Number throws ClassCastException.
        return c34.a(this.range, longValue) ? Long.valueOf(longValue) : null;
    }
}
