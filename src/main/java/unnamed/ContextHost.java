package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of SmsChallengeValidationActivity: once the activity has a context,
 * ContextAwareAdapter calls inject(), which injects it once through the activity component.
 */
public abstract class ContextHost extends AppCompatActivity implements ComponentHolder {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContextHost() {
        super();
        addOnContextAvailableListener(new ContextAwareAdapter(this));
    }

    /** Sets the content descriptions of the screen's views; runs on every start. */
    public abstract void setAccessibilityDescriptions();

    @Override
    public void onStart() {
        super.onStart();
        setAccessibilityDescriptions();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ProviderFactory) generatedComponent()).inject();
        }
    }

    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
