/*
 * Presents a SnapshotStateMap's entries as a mutable set. Iteration reads the map's current
 * readable record, additions are rejected, and removals go through the map by key. retainAll
 * instead writes the state record itself: it reads the persistent map and its modification count
 * under sync, builds the reduced map, and commits only if the count is unchanged, retrying
 * otherwise.
 */
package unnamed

internal class SnapshotStateMapEntrySet<K, V>(
    map: SnapshotStateMap<K, V>,
) : MutableSet<MutableMap.MutableEntry<K, V>>,
    MapEntrySetBase<K, V>(map) {
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = unsupported()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = unsupported()

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean =
        map[element.key] == element.value

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        elements.all { contains(it) }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> =
        SnapshotStateMapIterator(map, map.readable.map.entries.iterator())

    /**
     * Removes by key regardless of the entry's value, and returns true only when map.remove
     * returned a non-null previous value.
     */
    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        val isElementInMap = map.remove(element.key) != null
        return isElementInMap
    }

    /**
     * `or` does not short-circuit, so every key is removed even after an earlier removal has
     * already reported a change.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        elements.fold(false) { changed, entry -> changed or (map.remove(entry.key) != null) }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // Later elements with a repeated key overwrite earlier ones. For example, map {a=1, b=2}
        // and elements [a=1, b=3] give retained {a=1, b=3}. Below, b is dropped because its value
        // differs, leaving {a=1}.
        val retained = mutableMapOf<K, V>().apply {
            elements.forEach {
                put(it.key, it.value)
            }
        }
        var changed = false
        // Retries until the new map is written over an unchanged record
        do {
            val current = synchronized(sync) {
                val record = current(map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>)
                record.map to
                    record.modification
            }

            val builder = current.first.builder()
            var updated = true
            for (entry in map.entries) {
                if (!retained.containsKey(entry.key) || retained[entry.key] != entry.value) {
                    builder.remove(entry.key)
                    changed = true
                }
            }

            val result = builder.build()
            // An unchanged result means there is nothing to write, so the method returns without
            // touching the record or notifying.
            if (result == current.first) return changed

            val state = map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>
            val newSnapshot: Snapshot
            synchronized(lock) {
                newSnapshot = currentSnapshot()
                val writable = state.writableRecord(
                    map,
                    newSnapshot,
                )
                synchronized(sync) {
                    // A different count means another write landed after the read. This result is
                    // then discarded, and the loop rebuilds from the new record.
                    if (writable.modification == current.second) {
                        writable.map = result
                        writable.modification++
                    } else {
                        updated = false
                    }
                }
            }
            notifyWrite(
                newSnapshot,
                map,
            )
        } while (!updated)
        return changed
    }
}
