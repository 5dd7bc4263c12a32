/*
 * Singleton supplier whose get reads the current ConfigWrapper from ConfigRegistry.current and
 * returns what its create builds.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier implements ValueSupplier  {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        List defaultValue = FlagDefaults.VALUES;
        return ((ConfigWrapper) ConfigRegistry.current.get()).create();
    }
}
