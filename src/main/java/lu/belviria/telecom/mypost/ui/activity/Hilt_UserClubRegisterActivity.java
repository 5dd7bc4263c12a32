/*
 * Base for the user club registration screen that builds one ComponentManager per instance the
 * first time it is needed. It supplies view-model factories through Hilt's activity factory
 * wrapper.
 */
package lu.belviria.telecom.mypost.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ComponentManager;
import unnamed.InitialStateNotifier;
import unnamed.UserClubRegisterContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_UserClubRegisterActivity extends AppCompatActivity
        implements InitialStateNotifier {

    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_UserClubRegisterActivity() {
        addOnContextAvailableListener(new UserClubRegisterContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the first null check valid without the
        // lock, and the second check under componentLock stops two threads from each creating a
        // manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the framework's default factory so that view models can receive injected
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
