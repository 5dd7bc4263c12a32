/*
 * Base application class that hands out a component from componentManager and, on the first
 * onCreate, uses it to inject the concrete MyPostApplication before Application.onCreate runs.
 */
package lu.belviria.telecom.mypost;

import android.app.Application;

import unnamed.ApplicationInjector;
import unnamed.ComponentProvider;
import unnamed.LazyComponentProvider;

public abstract class Hilt_MyPostApplication extends Application implements ComponentProvider {
   public final LazyComponentProvider componentManager = new LazyComponentProvider(new Hilt_MyPostApplication$ComponentFactory() {});
   public boolean injected = false;

   @Override
   public final Object getComponent() {
      return this.componentManager.getComponent();
   }

   @Override
   public void onCreate() {
      // The flag limits injection to one pass even if onCreate runs again.
      if (!injected) {
         injected = true;
         ((ApplicationInjector) getComponent()).injectMyPostApplication((MyPostApplication) (Application) this);
      }
      super.onCreate();
   }
}
