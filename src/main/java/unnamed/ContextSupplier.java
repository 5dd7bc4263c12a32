/*
 * Singleton supplier whose get reads the current ContextFlags from ContextRegistry.current and
 * returns what its create builds.
 */
package unnamed;

import java.util.List;

public final class ContextSupplier implements ValueSupplier {
    public static final ContextSupplier INSTANCE = new ContextSupplier();

    @Override
    public final Object get() {
        List defaultValue = FlagDefaults.VALUES;
        return ((ContextFlags) ContextRegistry.current.get()).create();
    }
}
