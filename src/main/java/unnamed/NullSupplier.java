/*
 * Shared zero-arity Function0 whose invoke returns null on every call; ProviderHolder.LOCAL is
 * built with it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NullSupplier extends Lambda implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
