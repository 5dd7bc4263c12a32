/*
 * A coroutine that, when run as a Runnable, passes a TimeoutException2 built for itself to C. The
 * message comes from a DelayedResult state when the continuation has one; otherwise it is a
 * generic text with the millisecond count.
 */
package unnamed;

public final class TimeoutCoroutine<U, T extends U> extends AbstractCoroutine<T> implements Runnable {
   public final long timeoutMillis;

   public TimeoutCoroutine(long timestamp, _a________ completion) {
      super(completion, completion.getContext());
      this.timeoutMillis = timestamp;
   }

   @Override
   public final String n0() {
      // Appends the timeout to the inherited text; for example, 5000 adds "(timeMillis=5000)".
      return super.n0() + "(timeMillis=" + this.timeoutMillis + ")";
   }

   @Override
   public final void run() {
      long timeout = this.timeoutMillis;
      ContinuationState state = CoroutineUtils.stateOf(this.c);
      DelayedResult delayed = state instanceof DelayedResult ? (DelayedResult) state : null;
      String message = null;
      if (delayed != null) {
         int unitMarker = TimeUnitConstants.DEFAULT;
         DistanceUtil.toDuration(timeout, TimeUnit2.MILLISECONDS);
         message = delayed.timeoutMessage();
      }

      if (message == null) {
         // Fallback used when there is no DelayedResult or it gives no message; for example, 5000
         // gives "Timed out waiting for 5000 ms".
         message = "Timed out waiting for " + timeout + " ms";
      }
      this.C(new TimeoutException2(message, this));
   }
}
