/*
 * Builds a new xz3 on every get call from the injected context, plus a name and a size taken from
 * the fixed providers lx0.a.a and nx0.a.a.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class ContextAwareFactory implements mz0 {

    public final Provider<Context> contextProvider;
    public final Provider<String> nameProvider;
    public final Provider<Integer> sizeProvider;

    public ContextAwareFactory(Provider contextProvider) {
        lx0 name = lx0.a.a;
        nx0 size = nx0.a.a;
        this.contextProvider = contextProvider;
        this.nameProvider = name;
        this.sizeProvider = size;
    }

    @Override
    public final Object get() {
        // The size is unboxed, so a null from its provider would throw.
        return new xz3(this.contextProvider.get(), this.nameProvider.get(), this.sizeProvider.get().intValue());
    }
}
