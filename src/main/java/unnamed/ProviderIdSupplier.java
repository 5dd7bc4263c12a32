package unnamed;

import java.util.List;

public final class ProviderIdSupplier implements ValueSupplier {
    /**
     * Holds no state; each get reads FlagSource.SUPPLIER again.
     */
    public static final ProviderIdSupplier INSTANCE = new ProviderIdSupplier();

    @Override
    public final Object get() {
        // Reads the flag list so that its holder is loaded before the value
        List flags = FlagRegistry.ALL_FLAGS;
        // The cast narrows the returned value to int.
        return (int) ((FlagValues) FlagSource.SUPPLIER.get()).getValue();
    }
}
