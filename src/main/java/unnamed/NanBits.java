package unnamed;

public final class NanBits {
    public static final int ZERO;
    // Two Float.NaN bit patterns packed into one long.
    public static final long NAN_PATTERN;

    static {
        ZERO = 0;
        NAN_PATTERN = ((long)Float.floatToRawIntBits(Float.NaN) << 32 | (Float.floatToRawIntBits(Float.NaN) & 4294967295L));
    }
}
