/*
 * Shared stateless supplier: get reads the current supplier from SupplierHolder and returns the
 * value of the ValueSource it yields.
 */
package unnamed;

import java.util.List;

public final class ProviderSingleton implements ValueSupplier {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return provide();
    }

    public final Object provide() {
        List list = ListHolder.items;
        return ((ValueSource) SupplierHolder.supplier.get()).value();
    }
}
