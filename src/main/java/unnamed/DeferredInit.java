/*
 * Zero-argument lambda that, when invoked, builds a value with a70.a from the stored factory and
 * yb3.a_4 and writes it into the holder's a field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeferredInit extends Lambda implements Function0 {
    public final rp3<xb3> holder;
    public final b61 factory;

    public DeferredInit(rp3<xb3> holder, b61 factory) {
        super(0);
        this.holder = holder;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // Every invocation reassigns holder.a, so calling this twice replaces the earlier result.
        holder.a = a70.a(factory, yb3.a_4);
        return Unit.INSTANCE;
    }
}
