/*
 * Lazily builds this activity's one ComponentManager on first request and returns its component.
 * It also sends view-model creation through Hilt's activity factory, which wraps the default
 * factory.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of SplashScreenActivity: once the activity has a context, ContextAvailableListener
 * injects it through the activity component.
 */
public abstract class SplashActivityBase extends AppCompatActivity implements ComponentHolder {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SplashActivityBase() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each building one. Because the field is
        // volatile, other threads see the finished reference.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the superclass factory, so view models that Hilt does not
        // provide still come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
