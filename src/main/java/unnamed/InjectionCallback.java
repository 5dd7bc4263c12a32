/*
 * Context-available listener that calls inject on the stored activity each time it is notified
 * that a context is available.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener {
   public final InjectableActivity activity;

   public InjectionCallback(InjectableActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.activity.inject();
   }
}
