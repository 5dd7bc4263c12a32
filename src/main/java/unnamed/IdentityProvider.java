/*
 * Supplies, through a shared singleton, the numeric flag value from FlagRegistry's supplier,
 * narrowed to int and boxed.
 */
package unnamed;

import java.util.List;

public final class IdentityProvider implements ValueSupplier {
    public static final IdentityProvider INSTANCE = new IdentityProvider();

    @Override
    public final Object get() {
        List arguments = ListHolder.values;
        FlagValues flagValues = (FlagValues) FlagRegistry.supplier.get();
        return Integer.valueOf((int) flagValues.numericValue());
    }
}
