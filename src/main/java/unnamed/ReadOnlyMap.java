/*
 * Base for read-only Maps whose size and views come from the subclass, which must be a BackingMap
 * because size, isEmpty, entrySet, keySet and values all cast this to it. Each view call wraps the
 * backing map in a new view object. Equality, hash and text are all built from lookups and the
 * entry view.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This {@code Map} intentionally does not support {@code put}, {@code putAll}, {@code remove}, {@code clear}
 * operations and throws {@code UnsupportedOperationException}.
 *
 * @param <K> the type of map keys.
 * @param <V> the type of map values.
 */
public abstract class ReadOnlyMap<K, V> implements Map<K, V>, MappedMarker {
    /**
     * Operation is not supported for read-only collection
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object o) {
        // A linear scan of the entries with null-safe equality: {a=1, b=null} contains null and 1
        // but not 2.
        Set<Map.Entry<K, V>> entries = entrySet();
        if (!entries.isEmpty()) {
            Iterator<Map.Entry<K, V>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<K, V> element = iterator.next();
                if (Intrinsics.areEqual(element.getValue(), o)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // A new view object wraps the backing map on each call.
        BackingMap backing = (BackingMap) this;
        return new EntrySetView<>(backing);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        // The size is compared first, so maps of different sizes fail without walking any entries.
        int size = ((BackingMap) this).size;
        Map map = (Map) other;
        if (size != map.size()) {
            return false;
        }
        Set set = map.entrySet();
        if (!set.isEmpty()) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // A null entry in the other map's entry set can never match, so the maps differ.
                if (entry == null) {
                    return false;
                }
                Object key = entry.getKey();
                Object value = entry.getValue();
                V current = get(key);
                // A null value matches only when this map really holds the key: {a=null} against
                // {b=null} gives get(b) == null, but containsKey(b) is false, so the maps differ.
                if (!Intrinsics.areEqual(value, current) || (current == null && !containsKey(key))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Taken from the entry set view, which holds the same entries that equals walks.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return ((BackingMap) this).size == 0;
    }

    @Override
    public final Set<K> keySet() {
        BackingMap backing = (BackingMap) this;
        return new KeySetView<>(backing);
    }

    /**
     * Operation is not supported for read-only collection
     */
    @Override
    public final V put(K k, V v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Operation is not supported for read-only collection
     */
    @Override
    public final void putAll(Map<? extends K, ? extends V> from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Operation is not supported for read-only collection
     */
    @Override
    public final V remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return ((BackingMap) this).size;
    }

    /**
     * Returns the entries as {@code {key=value, ...}}, writing {@code (this Map)} for self references.
     */
    @Override
    public final String toString() {
        // Renders one entry as key=value, writing (this Map) in place of a key or value that is
        // this map, so a map that refers to itself prints instead of recursing without end.
        final class EntryToStringFunction extends Lambda implements UnaryFunction {
            public EntryToStringFunction() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                Map.Entry entry = (Map.Entry) p1;
                Intrinsics.checkNotNullParameter(entry, "it");
                ReadOnlyMap<K, V> map = ReadOnlyMap.this;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
        }
        // A limit of -1 means no cut-off, so the "..." marker is never used; a map holding itself
        // under key 2 prints {1=a, 2=(this Map)}.
        return CollectionsKt.joinToString(entrySet(), ", ", "{", "}", -1, "...", new EntryToStringFunction());
    }

    @Override
    public final Collection<V> values() {
        BackingMap backing = (BackingMap) this;
        return new ValueCollection<>(backing);
    }
}
