/*
 * A read-only Map base. Every mutator throws UnsupportedOperationException. The entry set, key set
 * and values views are built from the dq3 fields e and f on first use and then cached. equals,
 * hashCode and toString all work through the entry set. Every concrete method here casts this to
 * dq3, so only dq3 subclasses can use them.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase<K, V> implements Map<K, V>, Serializable {
    /**
     * The view caches are transient, so they are not serialized and get rebuilt on demand after
     * deserialization.
     */
    public transient dq3.a entrySetCache;
    public transient dq3.b keySetCache;
    public transient dq3.c valuesCache;


    public static final class Entries<K, V> {

        /**
         * Pairs a key with two conflicting values, so a duplicate key can be reported with both of
         * them.
         */
        public static final class KeyedEntry {
            public final Object key;
            public final Object firstValue;
            public final Object secondValue;

            public KeyedEntry(Object key, Object value, Object duplicateValue) {
                this.key = key;
                this.firstValue = value;
                this.secondValue = duplicateValue;
            }

            public final IllegalArgumentException duplicateKeyException() {
                String valueOf = String.valueOf(this.key);
                String valueOf2 = String.valueOf(this.firstValue);
                String valueOf3 = String.valueOf(this.key);
                String valueOf4 = String.valueOf(this.secondValue);
                // 39 is the fixed text of the message: "Multiple entries with same key: " is 32
                // characters, each "=" is 1 and " and " is 5.
                StringBuilder sb = new StringBuilder((valueOf.length() + 39) + valueOf2.length() + valueOf3.length() + valueOf4.length());
                sb.append("Multiple entries with same key: ");
                sb.append(valueOf);
                sb.append("=");
                sb.append(valueOf2);
                sb.append(" and ");
                sb.append(valueOf3);
                sb.append("=");
                sb.append(valueOf4);
                return new IllegalArgumentException(sb.toString());
            }
        }
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key mapped to null counts as absent, so this holds only while get returns null for
        // absent keys alone.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Shares the cache with values(), both built as a dq3.c of kind 1, so whichever call comes
        // first builds it.
        ru1 cv = valuesCache;
        if (cv == null) {
            dq3 map = (dq3) this;
            cv = this.valuesCache = new dq3.c(1, map.f, map.e);
        }
        return cv.contains(value);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        dq3.a entrySet = this.entrySetCache;
        if (entrySet != null) {
            return entrySet;
        }
        dq3 map = (dq3) this;
        dq3.a entrySet2 = new dq3.a<>(map, map.e, map.f);
        this.entrySetCache = entrySet2;
        return entrySet2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Map)) {
            return false;
        }
        Map map = (Map) object;
        // Equality is by entries alone, so any Map with the same entries is equal, whatever its
        // class.
        return entrySet().equals(map.entrySet());
    }

    @Override
    public abstract V get(Object key);

    @Override
    public final V getOrDefault(Object key, V defaultValue) {
        V v = get(key);
        return v != null ? v : defaultValue;
    }

    @Override
    public final int hashCode() {
        dq3.a entrySet = this.entrySetCache;
        if (entrySet == null) {
            dq3 map = (dq3) this;
            entrySet = new dq3.a<>(map, map.e, map.f);
            this.entrySetCache = entrySet;
        }
        // The hash is computed by og4.K over the cached entry set, so it matches across maps with
        // the same entries.
        return og4.K(entrySet);
    }

    @Override
    public final boolean isEmpty() {
        // f holds the entry count, the same size used by the views and by toString.
        return ((dq3) this).f == 0;
    }

    @Override
    public final Set<K> keySet() {
        dq3.b keySet = this.keySetCache;
        if (keySet != null) {
            return keySet;
        }
        dq3 map = (dq3) this;
        // Keys come from a dq3.c of kind 0, which differs from the kind 1 used for values; this
        // view is cached in keySetCache only.
        dq3.c values = new dq3.c(0, map.f, map.e);
        dq3.b keySet2 = new dq3.b<>(map, values);
        this.keySetCache = keySet2;
        return keySet2;
    }

    @Override
    @Deprecated
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final V remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int length = ((dq3) this).f;
        og4.t(length, "size");
        // Reserves 8 characters per entry, capped at 2^30. Example: 5 entries give a capacity of
        // 40.
        int n = (int)Math.min(length * 8L, 1073741824L);
        StringBuilder sb = new StringBuilder(n);
        sb.append('{');
        a0 iterator = (a0) ((dq3.a) entrySet()).j_3();
        boolean first = true;
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final Collection<V> values() {
        dq3.c collectionView = this.valuesCache;
        if (collectionView == null) {
            dq3 map = (dq3) this;

            final dq3.c values = new dq3.c(1, map.f, map.e);
            collectionView = this.valuesCache = values;
        }
        return collectionView;
    }
}
