/*
 * Zero-argument function singleton whose invoke always returns null, serving as the supplier for a
 * nullable default holder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NullDefault extends Lambda<Object> implements Function0<Object> {
    public static final NullDefault INSTANCE = new NullDefault();

    public NullDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
