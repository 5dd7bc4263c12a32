package unnamed;

public final class MapperLambda extends FunctionBase implements SingleArgFunction {
    public static final MapperLambda INSTANCE = new MapperLambda();

    public MapperLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only casts. A non-ValueHolder input throws ClassCastException.
        return (ValueHolder) obj;
    }
}
