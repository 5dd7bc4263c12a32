/*
 * Shared stateless two-argument lambda: it casts the first argument to ItemSource and the second
 * to Number, then returns getItem at that int index. Other argument types throw
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class IndexedItemGetter extends Lambda implements Function2 {
   public static final IndexedItemGetter INSTANCE;

   static {
      IndexedItemGetter instance = new IndexedItemGetter();
      INSTANCE = instance;
   }

   public IndexedItemGetter() {
      super(2);
   }

   @Override
   public final Object invoke(Object source, Object index) {
      return ((ItemSource)source).getItem(((Number)index).intValue());
   }
}
