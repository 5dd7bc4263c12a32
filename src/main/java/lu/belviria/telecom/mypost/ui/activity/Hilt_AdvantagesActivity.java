/*
 * Adds one-time injection on top of IdConfirmActivity, registering its context listener in the
 * constructor and injecting through the component from generatedComponent.
 */
package lu.belviria.telecom.mypost.ui.activity;

import lu.belviria.telecom.mypost.ui.activity.util.IdConfirmActivity;

import unnamed.AdvantagesComponent;
import unnamed.AdvantagesContextListener;

public abstract class Hilt_AdvantagesActivity extends IdConfirmActivity {
  public boolean injected3 = false;

  public Hilt_AdvantagesActivity() {
    super();
    addOnContextAvailableListener(new AdvantagesContextListener(this));
  }

  @Override
  public final void inject() {
    // injected3 turns every call after the first into a no-op.
    if (!injected3) {
      injected3 = true;
      AdvantagesComponent component = (AdvantagesComponent) generatedComponent();
      // This cast throws ClassCastException unless the instance is an AdvantagesActivity.
      AdvantagesActivity advantagesActivity = (AdvantagesActivity) this;
      component.inject();
    }
  }
}
