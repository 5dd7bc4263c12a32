package unnamed;

import java.util.List;

public final class ContextProvider2 implements ValueSupplier {
    public static final ContextProvider2 INSTANCE = new ContextProvider2();

    @Override
    public final Object get() {
        // Reading the list makes sure the flag definitions are initialized first
        List flags = FlagDefinitions.ALL;
        // The flag's long value is narrowed to int, so values outside the int range wrap around.
        return (int) ((FlagValues) FlagSupplierHolder.SUPPLIER.get()).getLongValue();
    }
}
