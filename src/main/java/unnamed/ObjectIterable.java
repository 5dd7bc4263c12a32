/*
 * Iterable over the items of a source within an index range; each iterator() call returns a fresh
 * ObjectIterator, so separate loops do not interfere.
 */
package unnamed;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object>, KMappedMarker {
   
   public ObjectIterable(ItemSource source, IndexRange range) {
      this.source = source;
      this.range = range;
      int i = range.first;
   }
   
   @Override
   public final Iterator<Object> iterator() {
      return new ObjectIterator(this.source, this.range);
   }
   
   public final ItemSource source;
   public final IndexRange range;
}
