/*
 * Base activity that builds its Hilt component lazily and sends ViewModel creation through Hilt's
 * activity factory. The constructor adds a listener that androidx calls when the context is
 * available, ahead of onCreate.
 */
package lu.belviria.telecom.mypost.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.GdprContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GdprActivity extends AppCompatActivity implements ComponentHolder {
  /**
   * volatile so that any thread seeing a non-null value also sees the manager's finished
   * construction.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_GdprActivity() {
    super();
    addOnContextAvailableListener(new GdprContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer check avoids locking after the first call; the inner one, under the lock, stops
    // two threads from each creating a manager.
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
    // Hilt's activity factory wraps the default one and is used for this activity's ViewModels.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
