package unnamed;

/**
 * Subclasses receive the Throwable in onThrowable.
 */
public abstract class ThrowableCallback extends CallbackBase implements Function1<Throwable, Unit> {
    public abstract void onThrowable(Throwable cause);
}
