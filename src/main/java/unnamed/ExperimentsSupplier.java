/*
 * Singleton supplier returning the current value held by the ExperimentFlags that
 * ExperimentFlagsHolder.SUPPLIER yields.
 */
package unnamed;

import java.util.List;

public final class ExperimentsSupplier implements ValueSupplier {

    public static final ExperimentsSupplier INSTANCE = new ExperimentsSupplier();

    @Override
    public final Object get() {
        List flags = FlagRegistry.FLAGS;
        return ((ExperimentFlags) ExperimentFlagsHolder.SUPPLIER.get()).getValue();
    }
}
