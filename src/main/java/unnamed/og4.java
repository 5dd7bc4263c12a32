package unnamed;

/** Static holder left with the non-negative size check of the immutable collections. */
public final class og4 {
    private og4() {
    }

    /** value, or IllegalArgumentException when it is negative. */
    public static int t(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
