/*
 * A one-argument function that passes its stored onResult function, value and context to
 * UndeliveredElements.call, then returns Unit. The Throwable it receives is ignored, though an
 * argument of another type makes the cast throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ResultHandler extends Lambda implements Function1 {
    public final Function1<Object, Unit> onResult;
    public final Object value;
    public final CoroutineContext job;

    public ResultHandler(Function1<Object, Unit> onResult, Object value, CoroutineContext job) {
        super(1);
        this.onResult = onResult;
        this.value = value;
        this.job = job;
    }

    @Override
    public final Object invoke(Object throwableArg) {
        Throwable it = (Throwable) throwableArg;
        UndeliveredElements.call(this.onResult, this.value, this.job);
        return Unit.INSTANCE;
    }
}
