/*
 * Singleton ValueSupplier that returns the numeric value of the ConfigValues currently held in
 * ConfigProvider.SUPPLIER, cast to int and boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class IntValueProvider implements ValueSupplier {
    public static final IntValueProvider INSTANCE = new IntValueProvider();

    @Override
    public final Object get() {
        List list = FlagRegistry.FLAGS;
        return Integer.valueOf((int) ((ConfigValues) ConfigProvider.SUPPLIER.get()).getNumericValue());
    }
}
