package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Holds a factory for values of type T.
 */
public abstract class ProviderHolder2<T> {

    public final Function0<T> factory;

    public ProviderHolder2(Function0<? extends T> factory) {
        this.factory = (Function0<T>) factory;
    }

    public ProviderHolder2() {
        // This constructor always throws, so every subclass must supply a factory.
        throw null;
    }
}
