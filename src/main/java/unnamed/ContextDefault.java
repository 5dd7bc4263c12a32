/*
 * Zero-argument function singleton whose invoke always returns ContextValue.DEFAULT, serving as a
 * default supplier for a value holder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContextDefault extends Lambda implements Function0 {
    public static final ContextDefault INSTANCE = new ContextDefault();

    public ContextDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ContextValue.DEFAULT;
    }
}
