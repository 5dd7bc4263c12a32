/*
 * Callable that, on each call, wraps the stored provider and name in a new NamedProvider inside a
 * new InternalNamespace.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public String name;
    public ProviderHandle provider;

    public ProviderCallable(ProviderHandle provider, String name) {
        this.provider = provider;
        this.name = name;
    }

    @Override
    public final Object call() {
        return new InternalNamespace(new NamedProvider(this.provider, this.name));
    }
}
