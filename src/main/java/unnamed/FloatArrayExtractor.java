package unnamed;

public final class FloatArrayExtractor extends LambdaBase implements Function1 {
    public static final FloatArrayExtractor INSTANCE = new FloatArrayExtractor();

    public FloatArrayExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object holder) {
        float[] values = ((MatrixHolder) holder).values;
        return Unit.a;
    }
}
