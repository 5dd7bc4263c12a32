/*
 * Wraps a DefaultStateRegistry together with a dispose action; the save check, save, restore
 * lookup and provider registration return exactly what the wrapped registry returns for the same
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Map;

/**
 * A {@link StateRegistry} that delegates every call to another registry.
 */
public final class DelegatingRegistry implements StateRegistry {

    public final Action<Unit> onClose;
    public final StateRegistry delegate;

    /**
     * The concrete registry and dispose action are stored through their interface types, so only
     * StateRegistry and Action methods are reachable on them.
     */
    public DelegatingRegistry(DefaultStateRegistry registry, DisposeAction closeAction) {
        this.onClose = closeAction;
        this.delegate = registry;
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }

    @Override
    public final Map<String, List<Object>> performSave() {
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }

    @Override
    public final StateRegistry.Entry registerProvider(String str, ValueProvider valueProvider) {
        return this.delegate.registerProvider(str, valueProvider);
    }
}
