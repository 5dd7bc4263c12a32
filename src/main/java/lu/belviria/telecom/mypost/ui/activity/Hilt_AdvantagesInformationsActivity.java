/*
 * Base activity that builds its Hilt component lazily on first request and routes ViewModel
 * creation through Hilt's activity factory. The constructor registers a listener that androidx
 * runs once the activity's context is available, before onCreate.
 */
package lu.belviria.telecom.mypost.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.AdvantagesInformationsContextListener;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AdvantagesInformationsActivity extends AppCompatActivity implements
    ComponentHolder {
  /**
   * volatile so a thread that reads it as non-null also sees a fully built manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AdvantagesInformationsActivity() {
    super();
    addOnContextAvailableListener(new AdvantagesInformationsContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check inside the lock keeps two racing threads from both creating one.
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
    // The default factory is wrapped by Hilt's activity factory, which then serves ViewModels
    // requested from this activity.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
