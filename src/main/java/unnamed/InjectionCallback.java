package unnamed;

import android.content.Context;

public final class InjectionCallback implements p13 {
   public final InjectableActivity activity;

   public InjectionCallback(InjectableActivity activity) {
      this.activity = activity;
   }

   /**
    * The context argument is ignored; injection always targets the held activity.
    */
   @Override
   public final void a(Context context) {
      this.activity.inject();
   }
}
