/*
 * Shared two-argument function: it casts the receiver to IndexedSource and the second argument to
 * Number, and returns the item at that int index.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class GetterFunction extends Lambda implements Function2 {
    public static final GetterFunction INSTANCE = new GetterFunction();

    public GetterFunction() {
        super(2);
    }
    @Override
    public final Object invoke(Object receiver, Object intRef) {
        return ((IndexedSource) receiver).itemAt(((Number) intRef).intValue());
    }
}
