package unnamed;

public final class NullDefault extends Lambda<Object> implements Function0<Object> {
    public static final NullDefault INSTANCE = new NullDefault();

    public NullDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
