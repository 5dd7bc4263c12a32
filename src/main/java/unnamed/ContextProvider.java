/*
 * Shared ValueSupplier whose create returns e() of the hb6 currently held in ib6.b.
 */
package unnamed;

import java.util.List;

public final class ContextProvider implements ValueSupplier {
    public static final ContextProvider INSTANCE = new ContextProvider();

    @Override
    public final Object create() {
        List list = nm5.a;
        return ((hb6) ib6.b.get()).e();
    }
}
