/*
 * Disposable whose dispose runs the onClose function of its DelegatingRegistry, once per dispose
 * call.
 */
package unnamed;

public final class CallbackDisposable implements Disposable {
    public final DelegatingRegistry callback;

    public CallbackDisposable(DelegatingRegistry delegatingRegistry) {
        this.callback = delegatingRegistry;
    }

    @Override
    public final void dispose() {
        this.callback.onClose.invoke();
    }
}
