/*
 * Kotlin supplier that builds a new map on each call, from entry key to the set of source entries
 * that share that key.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class KeyGroupingSupplier extends Lambda implements Function0 {

   public final EntryList source;

   public KeyGroupingSupplier(EntryList source) {
      super(0);
      this.source = source;
   }

   @Override
   public final Object invoke() {
      HashMap map = new HashMap<>();
      EntryList source = this.source;
      int size = source.entries.size();

      // Group the entries by key, qualified keys forming their own groups
      for(int i = 0; i < size; ++i) {
          KeyedEntry entry = source.entries.get(i);
         Object key;
         // A qualified entry is keyed by the pair. Entries k, k/q, k give {k: [first, third], (k,
         // q): [second]}, as long as QualifiedKey equals only a pair with the same parts.
         if (entry.qualifier != null) {
            key = new QualifiedKey(entry.key, entry.qualifier);
         } else {
            key = entry.key;
         }
         Object group = map.get(key);
         if (group == null) {
            // A LinkedHashSet keeps each group in list order and drops an entry equal to one
            // already added.
            group = new LinkedHashSet<>();
            map.put(key, group);
         }

         ((LinkedHashSet)group).add(entry);
      }

      return map;
   }
}
