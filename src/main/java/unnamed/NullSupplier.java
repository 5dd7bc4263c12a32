package unnamed;

public final class NullSupplier extends yb2 implements pb1 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Always returns null. One shared INSTANCE serves every caller.
        return null;
    }
}
