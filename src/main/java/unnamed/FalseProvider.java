/*
 * Zero-argument function object whose shared INSTANCE returns Boolean.FALSE every time it is
 * invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
