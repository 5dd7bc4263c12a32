/*
 * Wraps another flow-like object b, passing collection and getValue straight through to it, and
 * stores the second constructor argument in a. Its fusion method b returns the wrapper itself when
 * the requested capacity and overflow policy need no change, and otherwise wraps this in a new ez
 * with those settings.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class wk3<T> implements mg4<T>, z31, tc1<T> {
   public final j72 a;
   public final mg4<T> b;

   public wk3(ng4 flow, sf4 job) {
      this.a = job;
      this.b = flow;
   }

   @Override
   public final Object a(a41 collector, Continuation continuation) {
      return this.b.a(collector, continuation);
   }

   @Override
   public final z31<T> b(id0 context, int capacity, au onBufferOverflow) {
      boolean rendezvous = false;
      boolean smallCapacity;
      // smallCapacity is true only for capacities 0 and 1.
      if (capacity >= 0 && capacity < 2) {
         smallCapacity = true;
      } else {
         smallCapacity = false;
      }

      // Returns this for DROP_OLDEST with capacity 0, 1 or -2, or for SUSPEND with capacity 0 or
      // -3, and builds an ez for every other combination. Example: capacity 0 with DROP_OLDEST
      // returns this, while capacity 64 with SUSPEND builds an ez.
      if (!smallCapacity && capacity != -2 || onBufferOverflow != au.DROP_OLDEST) {
         if (capacity == 0 || capacity == -3) {
            rendezvous = true;
         }

         if (!rendezvous || onBufferOverflow != au.SUSPEND) {
            return new ez<>(capacity, context, onBufferOverflow, this);
         }
      }

      return this;
   }

   @Override
   public final T getValue() {
      return this.b.getValue();
   }
}
