/*
 * Callback taking one argument, a Throwable cause, that writes the state's value into the wrapper
 * through its field updater and then cancels the wrapper with that same value, returning the Unit
 * result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CancelHandler extends Lambda implements SingleArgFunction {
    public final Wrapper wrapper;
    public final Wrapper.State state;

    public CancelHandler(Wrapper wrapper, Wrapper.State state) {
        super(1);
        this.wrapper = wrapper;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable cause = (Throwable) value;

        Wrapper owner = wrapper;
        Wrapper.State state = this.state;
        Wrapper.valueUpdater.set(owner, state.value);
        wrapper.cancel(this.state.value);

        return UnitResult.INSTANCE;
    }
}
