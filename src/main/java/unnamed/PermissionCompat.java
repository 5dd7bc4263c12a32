/*
 * ContextCompat subclass adding a nested holder of static wrappers around Activity and
 * shared-element callback calls, plus a result callback interface and a constant fixed at 0.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.app.SharedElementCallback;

public final class PermissionCompat extends ContextCompat
{
  public static final int INITIAL_VALUE;

  static
  {
    INITIAL_VALUE = 0;
  }
  
  public static final class Api23Impl
  {
    /**
     * Takes Object and casts it, so a wrong argument fails with ClassCastException only at call
     * time.
     */
    public static void invokeSharedElementsReady(Object sharedElementCallbackObj)
    {
      ((SharedElementCallback.OnSharedElementsReadyListener)sharedElementCallbackObj).onSharedElementsReady();
    }
    
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode)
    {
      activity.requestPermissions(permissions, requestCode);
    }
    
    public static boolean shouldShowRationale(Activity activity, String permission)
    {
      return activity.shouldShowRequestPermissionRationale(permission);
    }
  }
  
  public static abstract interface RequestCallback {
      public abstract void onRequestResult();
  }
}
