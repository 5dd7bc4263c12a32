/*
 * Zero-argument lambda that reads the holder's int state on each call and returns it widened to a
 * float, boxed as a Float.
 */
package unnamed;

public final class FloatValueLambda extends ArityLambda implements Action {
    public final StateHolder $value$delegate;

    public FloatValueLambda(StateHolder holder) {
        super(0);
        this.$value$delegate = holder;
    }

    @Override
    public final Object invoke() {
        return (float) this.$value$delegate.intState.getIntValue();
    }
}
