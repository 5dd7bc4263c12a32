/*
 * A lazily resolved field whose equality, hash code and string form all come from the resolved
 * delegate, so it compares equal to a plain value with the same contents. LazyEntry and
 * LazyIterator wrap map entries and iteration so that callers see resolved values: next wraps any
 * entry whose value is a LazyFieldMap, getValue resolves it on each read, and setValue swaps in a
 * new message delegate. remove passes straight through to the underlying iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class LazyFieldMap extends LazyDelegateHolder {
    @Override
    public final boolean equals(Object obj) {
        return Objects.equals(initDelegate(null), obj);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(initDelegate(null));
    }

    @Override
    public final String toString() {
        return String.valueOf(initDelegate(null));
    }

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyFieldMap> entry;

        public LazyEntry(Map.Entry entry2) {
            this.entry = entry2;
        }

        public LazyEntry() {
            throw null;
        }

        @Override
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyDelegateHolder holder = (LazyFieldMap) this.entry.getValue();
            // A null holder stored in the map reads back as null.
            if (holder == null) {
                return null;
            }
            return holder.initDelegate(null);
        }

        @Override
        public final Object setValue(Object value) {
            // Only message values are accepted; any other value throws and leaves the holder
            // unchanged.
            if (value instanceof MessageLite) {
                LazyDelegateHolder holder = (LazyFieldMap) this.entry.getValue();
                MessageLite newDelegate = (MessageLite) value;
                MessageLite oldDelegate = holder.delegate;
                // The resolved value is cleared so that nothing derived from the old delegate is
                // kept, and the old delegate, not the old resolved value, is returned.
                holder.resolved = null;
                holder.delegate = newDelegate;
                return oldDelegate;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    public static final class LazyIterator<K> implements Iterator {
        public Iterator<Map.Entry<K, Object>> delegate;

        public LazyIterator(Iterator<Map.Entry<K, Object>> delegate2) {
            this.delegate = delegate2;
        }

        @Override
        public final boolean hasNext() {
            return this.delegate.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry entry = this.delegate.next();
            // Entries with plain values are passed through unwrapped.
            if (entry.getValue() instanceof LazyFieldMap) {
                return new LazyEntry(entry);
            }
            return entry;
        }

        @Override
        public final void remove() {
            this.delegate.remove();
        }
    }
}
