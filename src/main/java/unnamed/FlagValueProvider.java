/*
 * Singleton ValueSupplier that returns isFeatureEnabled from the ConfigValues currently held in
 * ConfigProvider.SUPPLIER, boxed as a Boolean.
 */
package unnamed;

import java.util.List;

public final class FlagValueProvider implements ValueSupplier {
    public static final FlagValueProvider INSTANCE = new FlagValueProvider();

    @Override
    public final Object getValue() {
        List list = FlagRegistry.FLAGS;
        return Boolean.valueOf(((ConfigValues) ConfigProvider.SUPPLIER.get()).isFeatureEnabled());
    }
}
