/*
 * Builds one ApplicationComponent lazily on the first request and returns that same instance on
 * every later call, from any thread.
 */
package unnamed;

import lu.belviria.telecom.mypost.Hilt_MyPostApplication$ComponentFactory;

public final class LazyComponentProvider implements ComponentProvider<Object> {
    /**
     * Volatile, so a thread that skips the lock sees a fully built component and never a partly
     * constructed one.
     */
    public volatile ApplicationComponent component;
    public final Object lock = new Object();
    public final ComponentHolder componentHolder;

    public LazyComponentProvider(Hilt_MyPostApplication$ComponentFactory componentHolder) {
        this.componentHolder = componentHolder;
    }

    // Creates the component once, using double-checked locking
    @Override
    public final Object getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock because another thread may have built the component
                // while this one was waiting.
                if (this.component == null) {
                    ((Hilt_MyPostApplication$ComponentFactory) this.componentHolder).getClass();
                    ModuleInstance module = new ModuleInstance();
                    this.component = new ApplicationComponent(module);
                }
            }
        }
        return this.component;
    }
}
