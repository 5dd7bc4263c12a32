/*
 * Set of typed options kept in a bw map. get falls back to the option's own a field when no entry
 * exists. Equality, hashing and toString all delegate to the map, and updateDiskCacheKey feeds
 * every entry into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements d92 {
    public final bw values = new bw();

    public <T> T get(o33<T> option) {
        // containsKey is tested rather than the returned value, so an explicitly stored null is
        // returned as null instead of falling back to option.a.
        return values.containsKey(option) ? (T) values.get(option) : option.a;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Options{values=");
        sb.append(values);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks the entries by position, with values.c as the bound, h(i) as the key and l(i) as
        // the value. The digest therefore follows the map's stored order.
        for (int i = 0; i < values.c; i++) {
            o33<?> option = (o33<?>) values.h(i);
            Object value = values.l(i);

            o33.b encoder = option.b;
            // The option's c string is encoded with d92.a_4 only on first use and cached in d, so
            // later digests reuse those bytes.
            if (option.d == null) {
                option.d = option.c.getBytes(d92.a_4);
            }
            encoder.a(option.d, value, messageDigest);
        }
    }
}
