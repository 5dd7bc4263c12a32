/*
 * Zero-argument function singleton that always throws IllegalStateException, so a holder built on
 * it fails when read without a provided size.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SizeMissing extends Lambda implements Function0 {
    public static final SizeMissing INSTANCE = new SizeMissing();

    public SizeMissing() {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No default size".toString());
    }
}
