/*
 * Base AppCompat activity that lazily builds one ComponentManager, exposes its generated
 * component, injects itself at most once, and routes default ViewModel creation through Hilt's
 * activity factory, which wraps the superclass factory.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends AppCompatActivity implements ComponentHolder {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        // Registers an InjectionCallback on this activity at construction, before any context is
        // attached.
        this.addOnContextAvailableListener(new InjectionCallback(this));
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the component is used, so later calls are no-ops.
            this.injected = true;
            RecommitmentBaseActivityInjector component = (RecommitmentBaseActivityInjector) this.generatedComponent();
            RecommitmentBaseActivity activity = (RecommitmentBaseActivity) this;
            component.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
