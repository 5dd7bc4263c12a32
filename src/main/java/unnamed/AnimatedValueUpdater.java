/*
 * Per-frame callback that advances a shared animation state and reports how far the value moved.
 * Each call turns the frame time into a play time and asks the animation for the new value and the
 * new c. It stores those and the frame time in state, then passes the change to callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AnimatedValueUpdater extends Lambda implements Function1 {

    public final l05 state;
    public final float step;
    public final Function1<Float, Unit> callback;


    public AnimatedValueUpdater(l05 l, float f, Function1<? super Float, Unit> rb) {
        super(1);
        this.state = l;
        this.step = f;
        this.callback = (Function1<Float, Unit>) rb;
    }

    @Override
    public final Object invoke(Object o) {
        long l = ((Number) o).longValue();
        // Long.MIN_VALUE marks that there is no earlier frame, so with a nonzero step the first
        // call measures from itself and gets play time 0.
        if (this.state.b == Long.MIN_VALUE) {
            this.state.b = l;
        }

        de_2 s = new de_2(this.state.e);

        long playTime;
        if (step == 0.0f) {
            playTime = this.state.animation.b(new de_2(this.state.e), l05.f, this.state.c);
        } else {
            // Elapsed time divided by step, rounded: b=1000, l=17000 and step=2 give 8000.
            double frames = (l - this.state.b) / this.step;
            if (Double.isNaN(frames)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            playTime = Math.round(frames);
        }

        float f3 = this.state.animation
                .f(playTime, s, l05.f, this.state.c).a;
        this.state.c = this.state.animation
                .c(playTime, s, l05.f, this.state
                        .c);
        this.state.b = l;

        // The delta is the old value minus the new one: e=10 with a new value of 7 passes 3.
        float delta = this.state.e - f3;
        this.state.e = f3;
        this.callback.invoke(delta);

        return Unit.INSTANCE;
    }
}
