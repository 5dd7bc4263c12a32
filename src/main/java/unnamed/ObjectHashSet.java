/*
 * Open-addressing table keyed by int that keeps keys and values in parallel arrays and tracks each
 * slot's state in control bytes, packed eight per long. findSlot probes for a free slot, allocate
 * builds fresh arrays ending in a sentinel byte, and rehash moves every full slot from the old
 * arrays into a new allocation.
 */
package unnamed;

public final class ObjectHashSet<V> extends IntObjectMapBase<V> {
    public int growthLeft;

    public ObjectHashSet(int minCapacity) {
        if (!(minCapacity >= 0)) {
            throw new IllegalArgumentException("Capacity must be a positive value.".toString());
        }
        allocate(SizeUtils.incrementCapacity(minCapacity));
    }

    // Probes groups of eight control bytes for the first empty or deleted slot.
    public final int findSlot(int hash) {
        // capacity serves as the index mask, so the probing works only when capacity is one less
        // than a power of two.
        int mask = capacity;
        int index = hash & mask;
        int step = 0;

        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[group] >>> shift;
            // Gathers the eight control bytes that start at index, spread across two longs. The
            // sign-extended term zeroes the second long when shift is 0, because a Java shift by
            // 64 would not clear it.
            long vector = control[group + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Keeps the high bit of each byte that has its top bit set and its lowest bit clear;
            // this matches free bytes but never the 0xFF sentinel.
            long vector1 = vector & ~vector << 7 & 0x8080808080808080L;
            if (vector1 != 0) {
                int result = index + (Long.numberOfTrailingZeros(vector1) >> 3);
                // Masking wraps offsets that run past the end: with capacity 7 and index 5, a hit
                // at offset 3 gives 8, which becomes slot 0.
                return result & mask;
            }
            step += 8;
            index += step;
            index &= mask;
        }
    }

    public final void allocate(int requestedCapacity) {
        int newCapacity = requestedCapacity > 0 ? Math.max(7, SizeUtils.bitMask(requestedCapacity)) : 0;
        capacity = newCapacity;
        long[] array;
        if (newCapacity == 0) {
            array = SizeUtils.defaultBits;
        } else {
            array = new long[(Outlines.controlSize(newCapacity, 1, 7, 7) & ~7) >> 3];
            LongArrays.initialize(array);
        }
        control = array;
        int lastIndex = newCapacity >> 3;
        long value = array[lastIndex];
        int mask = (newCapacity & 7) << 3;
        // Writes 0xFF at byte newCapacity, just after the last slot, and does so after
        // initialization so the initialization cannot overwrite it.
        array[lastIndex] = (value & ~(0xFFL << mask) | (0xFFL << mask));
        growthLeft = SizeUtils.decrementCapacity(capacity) - size;
        keys = new int[newCapacity];
        values = new Object[newCapacity];
    }

    public final void rehash(int newCapacity) {
        long[] oldControl = control;
        int[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        allocate(newCapacity);
        int[] newKeys = keys;
        Object[] newValues = values;
        for (int oldIndex = 0; oldIndex < oldCapacity; oldIndex++) {
            boolean isFull = (oldControl[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xFFL) < 128L;
            if (isFull) {
                int key = oldKeys[oldIndex];
                int scrambled = Integer.hashCode(key) * -862048943;
                // The bits above the low 7 choose where probing starts, and the low 7 bits are
                // stored as the slot's control byte.
                int hash = scrambled ^ scrambled << 16;
                int toIndex = findSlot(hash >>> 7);
                long lowBits = hash & 0x7f;
                long[] control = this.control;
                int group = toIndex >> 3;
                int shift = (toIndex & 7) << 3;
                control[group] = control[group] & ~(255L << shift) | lowBits << shift;
                // Mirror the control byte into the cloned tail group.
                int mask = capacity;
                // Slots below 7 map to capacity + 1 + slot; for example, slot 0 of capacity 7 maps
                // to byte 8. Higher slots map to themselves, which rewrites the same byte.
                int cloneIndex = (toIndex - 7 & mask) + (mask & 7);
                int cloneGroup = cloneIndex >> 3;
                int cloneShift = (cloneIndex & 7) << 3;
                control[cloneGroup] = control[cloneGroup] & ~(255L << cloneShift) | lowBits << cloneShift;
                newKeys[toIndex] = key;
                newValues[toIndex] = oldValues[oldIndex];
            }
        }
    }
}
