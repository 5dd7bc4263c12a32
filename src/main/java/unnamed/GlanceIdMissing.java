/*
 * Zero-argument function singleton that always throws IllegalStateException, so a holder built on
 * it fails when read without a provided glance id.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GlanceIdMissing extends Lambda implements Function0 {
    public static final GlanceIdMissing INSTANCE = new GlanceIdMissing();

    public GlanceIdMissing() {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("No default glance id".toString());
    }
}
