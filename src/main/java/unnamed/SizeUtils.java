package unnamed;

import androidx.collection.MutableScatterMap;

public final class SizeUtils {

    public static final long[] defaultBits;

    static {
        defaultBits = new long[] { -9187201950435737345L, -1L };
        new MutableScatterMap<>(0);
    }

    /**
     * Seven eighths of the given capacity; a capacity of 7 gives 6.
     */
    public static final int decrementCapacity(int minCapacity) {
        if (minCapacity == 7) {
            return 6;
        }
        return minCapacity - (minCapacity / 8);
    }

    /**
     * Doubles the capacity plus one; a capacity of 0 gives 6.
     */
    public static final int nextOddSize(int minCapacity) {
        if (minCapacity == 0) {
            return 6;
        }
        return minCapacity * 2 + 1;
    }

    /**
     * @param valueCount the requested count
     * @return all bits set up to the highest set bit of {@code valueCount}, or 0 if it is not positive
     */
    public static final int bitMask(int valueCount) {
        return valueCount > 0 ? -1 >>> Integer.numberOfLeadingZeros(valueCount) : 0;
    }

    /**
     * Capacity needed to hold the given count at seven eighths load; a count of 7 gives 8.
     */
    public static final int incrementCapacity(int minCapacity) {
        if (minCapacity == 7) {
            return 8;
        }
        return minCapacity + ((minCapacity - 1) / 7);
    }
}
