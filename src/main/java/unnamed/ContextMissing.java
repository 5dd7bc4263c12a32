/*
 * Zero-argument function singleton that always throws IllegalStateException, so a holder built on
 * it fails when read without a provided context.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContextMissing extends Lambda implements Function0 {
    public static final ContextMissing INSTANCE = new ContextMissing();

    public ContextMissing() {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No default context".toString());
    }
}
