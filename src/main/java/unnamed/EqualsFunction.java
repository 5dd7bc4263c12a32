/*
 * A two-argument function object that compares its arguments with Kotlin's null-safe equality and
 * returns a boxed Boolean. One shared instance is exposed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class EqualsFunction extends Lambda implements Function2 {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    public EqualsFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return Intrinsics.areEqual(arg1, arg2);
    }
}
