/*
 * Merges each snapshot entry with state remembered from earlier calls under the same key. The
 * result holds one MergedState per entry. The states array persists between calls: entries that
 * are active store their start and unmapped end times, and inactive entries drop any stored state.
 * Stored end times are converted through the mapper passed to the later call.
 */
package unnamed;

import java.util.List;

public final class SyncStateMapper {
   public static final class CachedState {
   
      public CachedState(long startTime, long endTime, boolean active) {
         this.startTime = startTime;
         this.endTime = endTime;
         this.active = active;
      }
      public final long startTime;
      public final long endTime;
      public final boolean active;
   }

   /**
    * Persists between mergeSnapshots calls and is keyed by entry key.
    */
   public final LongKeyedArray<CachedState> states = new LongKeyedArray<>(null);

   public final SyncStateResult mergeSnapshots(SyncSnapshot snapshot, TimeMapper mapper) {
      LongKeyedArray<MergedState> merged = new LongKeyedArray<>(snapshot.entries.size());
      List<SyncEntry> entriesList = snapshot.entries;
      int i = 0;
      for (int size = entriesList.size(); i < size; ++i) {
         SyncEntry entry = entriesList.get(i);
         CachedState cached = states.get(entry.key);
         long start;
         long end;
         boolean active;
         // First sighting, or the previous entry was inactive: the entry's own start and mapped
         // end are used and active is false. For example key 5 seen first with start 100 gives
         // start 100.
         if (cached == null) {
            start = entry.startTime;
            end = entry.mappedEnd;
            active = false;
         } else {
            // Previously active: the remembered start is kept and the remembered raw end is mapped
            // now. For example a stored end of 200 becomes mapper.mapTime(200).
            start = cached.startTime;
            active = cached.active;
            end = mapper.mapTime(cached.endTime);
         }
         merged.put(
            new MergedState(
               entry.key,
               entry.startTime,
               entry.mappedEnd,
               entry.isActive,
               entry.flags2,
               start,
               end,
               active,
               entry.priority,
               entry.index,
               entry.weight,
               entry.extra
            ),
            entry.key
         );
         if (entry.isActive) {
            // Stores the raw endTime rather than mappedEnd, so the next call maps it with that
            // call's mapper.
            states.put(new CachedState(entry.startTime, entry.endTime, entry.isActive), entry.key);
         } else {
            LongKeyedArray<CachedState> localMap = states;
            long key = entry.key;
            // Removal is done in place: a found slot is overwritten with the tombstone, and the
            // array is flagged as holding a removed slot.
            int idx = DistanceUtil.binarySearch(localMap.keys, localMap.size, key);
            if (idx >= 0) {
               Object[] values = localMap.values;
               Object prev = values[idx];
               Object tombstone = Tombstones.TOMBSTONE;
               if (prev != tombstone) {
                  values[idx] = tombstone;
                  localMap.garbage = true;
               }
            }
         }
      }
      return new SyncStateResult(merged, snapshot);
   }
}
