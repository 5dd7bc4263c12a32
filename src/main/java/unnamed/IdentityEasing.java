package unnamed;

public final class IdentityEasing implements FloatEasing {
    @Override
    public final float apply(float fraction) {
        return fraction;
    }
}
