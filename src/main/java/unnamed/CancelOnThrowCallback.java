/*
 * Kotlin one-argument callback that takes a throwable it never reads and cancels the held future,
 * then returns Unit.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CancelOnThrowCallback extends Lambda implements Function1 {

   public final Future job;

   public CancelOnThrowCallback(Future receiver) {
      super(1);
      this.job = receiver;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable cause = (Throwable) value;
      // Passing false means a task that is already running is not interrupted.
      this.job.cancel(false);
      return Unit.INSTANCE;
   }
}
