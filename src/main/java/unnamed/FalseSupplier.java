package unnamed;

public final class FalseSupplier extends yb2 implements pb1 {
    /**
     * Shared instance of a no-argument function that always returns Boolean.FALSE.
     */
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
