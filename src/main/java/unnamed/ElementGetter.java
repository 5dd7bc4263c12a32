/*
 * Shared two-argument lambda that casts its first argument to my1 and its second to Number, then
 * returns my1.g at that int index.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ElementGetter extends Lambda implements Function2 {
    public static final ElementGetter instance = new ElementGetter();

    public ElementGetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        my1 array = (my1) arg1;
        // A second argument that is not a Number fails here with ClassCastException.
        int index = ((Number) arg2).intValue();
        return array.g(index);
    }
}
