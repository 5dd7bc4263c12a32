/*
 * Scope for pointer-input handling that exposes event dispatch on a given pass, the current time,
 * the current event and the gesture configuration. Both run helpers invoke their block at once,
 * with this host as receiver, and do not use timeMillis. dispatchMain fixes the pass to
 * PointerPass.Main, and getDefaultDuration returns SizeValues.zero.
 */
package unnamed;

public interface PointerInputHost extends DensityProvider {

    Object dispatch(PointerPass pass, PointerAwaitContinuation continuation);

    long getCurrentTime();

    GestureConfiguration getViewConfiguration();

    default <T> Object runBlock(long timeMillis,
            Function2Block<? super PointerInputHost, ? super CoroutineContinuation<? super T>, ? extends Object> block,
            CoroutineContinuation<? super T> continuation) {
        return block.invoke(this, continuation);
    }

    default Object runSuspendBlock(long timeMillis, TimeoutBlock block, CoroutineContinuation continuation) {
        return block.invoke(this, continuation);
    }

    PointerEventData getCurrentEvent();

    // Dispatches with the main pass.
    static Object dispatchMain(PointerInputHost host, PointerAwaitContinuation continuation) {
        return host.dispatch(PointerPass.Main, continuation);
    }

    default long getDefaultDuration() {
        int marker = SizeValues.classInit;
        return SizeValues.zero;
    }

}
