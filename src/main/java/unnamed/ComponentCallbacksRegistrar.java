/*
 * Kotlin effect callback that registers the held configuration callbacks on the application
 * context and returns a registration object built from the same context and callbacks; the effect
 * scope argument is cast but not otherwise used.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.Context;

public final class ComponentCallbacksRegistrar extends Lambda implements Function1 {

   public final ConfigurationCallbacks callbacks;
   public final Context context;

   public ComponentCallbacksRegistrar(Context context, ConfigurationCallbacks callbacks) {
      super(1);
      this.context = context;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object value) {
      EffectScope disposableEffectScope = (EffectScope) value;
      // Registration goes through the application context, not the context that was passed in.
      this.context.getApplicationContext().registerComponentCallbacks(this.callbacks);
      Context context = this.context;
      ConfigurationCallbacks callbacks = this.callbacks;
      return new CallbacksRegistration(context, callbacks);
   }
}
