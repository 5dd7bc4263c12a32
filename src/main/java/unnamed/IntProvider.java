package unnamed;

import java.util.List;

public final class IntProvider implements ValueSupplier {
    public static final IntProvider INSTANCE = new IntProvider();

    @Override
    public final Object get() {
        // Reading the list makes sure the flag definitions are initialized first
        List flags = FlagDefinitions.ALL;
        // The flag's long value is narrowed to int, so values outside the int range wrap around.
        return (int) ((SecondaryFlagValues) SecondaryFlagSupplierHolder.SUPPLIER.get()).getLongValue();
    }
}
