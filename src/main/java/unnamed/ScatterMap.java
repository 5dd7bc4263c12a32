/*
 * Read side of an open-addressing hash map that keeps one control byte per slot, packed eight to a
 * long, beside parallel key and value arrays. Lookups split the hash into a 7-bit tag and a start
 * index, then scan eight control bytes at a time for matching tags before comparing keys. The
 * equals, hashCode and toString methods walk the control words in order and visit each slot whose
 * byte has its top bit clear. No method here writes entries.
 */
package unnamed;

import androidx.collection.ScatterMapKt;
import androidx.collection.internal.ContainerHelpersKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A map based on a flat open-addressing hash table.
 */
public abstract class ScatterMap<K, V> {

    public long[] controlBytes = ScatterMapKt.EmptyGroup;
    public Object[] keys;
    public Object[] values = keys = ContainerHelpersKt.EMPTY_OBJECTS;
    /**
     * Probe indices are wrapped to the table by a bitwise AND with this mask.
     */
    public int capacityMask;
    public int size;

    public final boolean containsKey(K key) {
        // Multiplies the key hash by a constant and folds the low half into the high half; a null
        // key hashes as 0.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        hash = hash ^ hash << 16;
        // The low 7 bits become the tag matched against control bytes; the bits above them pick
        // the start slot.
        int h2 = hash & 0x7f;
        int mask = capacityMask;
        int index = hash >>> 7 & mask;
        int probeOffset = 0;

        while (true) {
            long[] controlBytes = this.controlBytes;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = controlBytes[wordIndex] >>> shift;
            // Joins eight control bytes starting at index even when they straddle two longs. When
            // shift is 0, the mask term zeroes the second word, because Java treats a shift by 64
            // as a shift by 0.
            long group = controlBytes[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long byteMatches = h2 * 72340172838076673L ^ group;
            // Multiplying by the constant copies h2 into every byte. This step sets the top bit of
            // each byte that matched, and any false hit is rejected by the key comparison.
            long marker = ~byteMatches & byteMatches - 72340172838076673L & 0x8080808080808080L;
            for (; marker != 0L; marker &= marker - 1L) {
                // The lowest marked byte, found as trailing zeros divided by 8, is added to index
                // and wrapped to give the slot.
                int slot = (Long.numberOfTrailingZeros(marker) >> 3) + index & mask;
                if (Intrinsics.areEqual(keys[slot], key)) {
                    return true;
                }
            }

            // Group has empty slot - key is not in the map
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return false;
            }

            probeOffset += 8;
            // Each round moves 8 further than the last, e.g. index 0 goes to 8, 24, then 48,
            // always wrapped by the mask.
            index = index + probeOffset & mask;
        }
    }

    /**
     * Returns the value of the given key, or null if the key is not in the map.
     */
    public final V get(K key) {
        // Hashing and probing match containsKey; only the return value on a match differs.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        hash = hash ^ hash << 16;
        int h2 = hash & 0x7f;
        int mask = capacityMask;
        int index = hash >>> 7 & mask;
        int probeOffset = 0;

        // Start a probe sequence and go through the control bytes in groups of 8 (long)
        // until we find the right offset
        while (true) {
            long[] controlBytes = this.controlBytes;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = controlBytes[wordIndex] >>> shift;
            long group = controlBytes[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;

            // Bytes equal to h2 become 0 here, and are then marked with 0x80
            long byteMatches = h2 * 72340172838076673L ^ group;
            long marker = ~byteMatches & byteMatches - 72340172838076673L & 0x8080808080808080L;
            while (marker != 0L) {
                int slot = (Long.numberOfTrailingZeros(marker) >> 3) + index & mask;
                if (Intrinsics.areEqual(keys[slot], key)) {
                    // Match
                    return (V) values[slot];
                }
                marker &= marker - 1L;
            }

            // Group has empty slot - key is not in the map
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return null;
            }

            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ScatterMap)) {
            return false;
        }
        ScatterMap that = (ScatterMap) other;
        // Once sizes match, checking that each entry here appears in the other map is enough.
        if (that.size != size) {
            return false;
        }

        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] controlBytes = this.controlBytes;
        // The scan covers control words 0 to length - 2, e.g. words 0 and 1 when there are 3.
        int lastIndex = controlBytes.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long slots = controlBytes[i];
                // Check each full slot within the 8-byte region
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Gives 8 for every word except the last and 7 for the last: when i equals
                    // lastIndex, ~0 >>> 31 is 1.
                    int bits = 8 - (~(i - lastIndex) >>> 31);
                    for (int bitInRegion = 0; bitInRegion < bits; bitInRegion++) {
                        if ((slots & 0xFFL) < 128L) {
                            int bitIndex = (i << 3) + bitInRegion;
                            Object key = keys[bitIndex];
                            Object value = values[bitIndex];
                            if (value == null) {
                                // A null value only matches if the other map holds the key
                                if (that.get(key) != null || !that.containsKey(key)) {
                                    return false;
                                }
                            } else if (!Intrinsics.areEqual(value, that.get(key))) {
                                return false;
                            }
                        }
                        slots >>= 8;
                    }
                    if (bits != 8) {
                        return true; // No more elements
                    }
                }
                if (i == lastIndex) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] controlBytes = this.controlBytes;
        int lastIndex = controlBytes.length - 2;
        int result = 0;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long slots = controlBytes[i];
                // Check each full slot within the 8-byte region
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bits = 8 - (~(i - lastIndex) >>> 31);
                    for (int bitInRegion = 0; bitInRegion < bits; bitInRegion++) {
                        if ((slots & 0xFFL) < 128L) {
                            int bitIndex = (i << 3) + bitInRegion;
                            Object key = keys[bitIndex];
                            Object value = values[bitIndex];
                            int keyHash = key != null ? key.hashCode() : 0;
                            // Each entry adds its key hash XOR its value hash, with null counting
                            // as 0, so the sum does not depend on slot order.
                            result += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        slots >>= 8;
                    }
                    if (bits != 8) {
                        return result; // No more elements
                    }
                }
                if (i == lastIndex) {
                    return result;
                }
                i++;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder s = new StringBuilder().append('{');
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] controlBytes = this.controlBytes;
        int lastIndex = controlBytes.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int length = 0;
            while (true) {
                long slots = controlBytes[i];
                // Check each full slot within the 8-byte region
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bits = 8 - (~(i - lastIndex) >>> 31);
                    for (int bitInRegion = 0; bitInRegion < bits; bitInRegion++) {
                        if ((slots & 0xFFL) < 128L) {
                            int slot = (i << 3) + bitInRegion;
                            Object k = keys[slot];
                            Object v = values[slot];
                            // A map that holds itself prints (this) instead of recursing into its
                            // own toString.
                            s.append(k == this ? "(this)" : k)
                                    .append("=")
                                    .append(v == this ? "(this)" : v);
                            length++;
                            // length counts the printed entries, so separators go between entries
                            // but not after the last, e.g. size 2 prints k1=v1, k2=v2.
                            if (length < size) {
                                s.append(',').append(' ');
                            }
                        }
                        slots >>= 8;
                    }
                    if (bits != 8) {
                        break; // No more elements
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        String result = s.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(result, "s.append('}').toString()");
        return result;
    }
}
