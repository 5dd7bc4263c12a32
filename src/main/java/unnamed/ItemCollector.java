/*
 * A one-argument callback that reports each value to the read tracker and, when a set was
 * supplied, also adds the value to it. A null set simply skips collection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ItemCollector extends Lambda implements Function1 {
   public final ReadTracker target;
   public final ObjectSet<Object> collected;

   public ItemCollector(ReadTracker target, ObjectSet<Object> collected) {
      super(1);
      this.target = target;
      this.collected = collected;
   }

   @Override
   public final Object invoke(Object value) {
      this.target.recordRead(value);
      ObjectSet<Object> collected = this.collected;
      if (collected != null) {
         collected.add(value);
      }

      return Unit.INSTANCE;
   }
}
