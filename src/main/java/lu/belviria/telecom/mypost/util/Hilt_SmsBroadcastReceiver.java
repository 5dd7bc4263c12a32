/*
 * Base for SmsBroadcastReceiver that injects the receiver's dependencies the first time onReceive
 * runs. Double-checked locking on a volatile flag makes concurrent or repeated broadcasts inject
 * only once; a subclass overriding onReceive must call super before using injected fields.
 */
package lu.belviria.telecom.mypost.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DistanceUtil;

abstract class Hilt_SmsBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();
  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_SmsBroadcastReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          SmsBroadcastReceiver_GeneratedInjector injector = (SmsBroadcastReceiver_GeneratedInjector) DistanceUtil.entryPoint(context);
          injector.injectSmsBroadcastReceiver((SmsBroadcastReceiver) this);
          // Set only after injection succeeds, so a throwing injector leaves the flag false and a
          // later broadcast retries.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
