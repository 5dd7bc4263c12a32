/*
 * Declares a sink that accepts values either directly or as a suspending call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Emitter {
    void send(Object value);

    Object sendSuspend(Object value, Continuation<? super Unit> continuation);
}
