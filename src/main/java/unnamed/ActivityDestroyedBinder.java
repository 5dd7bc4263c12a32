/*
 * Forwards an activity-destroyed callback to the holder's lifecycle handler. The constructor
 * stores the activity and its owner, and dispatchActivityDestroyed wraps that activity in an
 * ActivityHolder and passes it on with the inherited timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityDestroyedBinder extends LifecycleHost.BinderStub {
   public final Activity activity;
   public final LifecycleHost.ActivityOwner owner;

   public ActivityDestroyedBinder(LifecycleHost.ActivityOwner owner, Activity activity) {
      owner.holder.super(true);
      this.activity = activity;
      this.owner = owner;
   }

   @Override
   public final void dispatchActivityDestroyed() throws RemoteException {
      ActivityLifecycleHandler handler = this.owner.holder.lifecycleHandler;
      // The handler is read from the owner's holder on each dispatch, so it must be set by then or
      // this check fails.
      Preconditions2.checkNotNull(handler);
      Activity activity = this.activity;
      handler.onActivityDestroyed(new ActivityHolder<>(activity), this.timestamp);
   }
}
