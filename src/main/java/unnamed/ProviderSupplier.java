/*
 * A shared stateless supplier whose every get reads the current value from the FlagSet held by
 * FlagRegistry's supplier.
 */
package unnamed;

public final class ProviderSupplier implements ValueSupplier {
    public static final ProviderSupplier INSTANCE = new ProviderSupplier();

    @Override
    public final Object get() {
        return ((FlagSet) FlagRegistry.supplier.get()).readValue();
    }
}
