package unnamed;

/**
 * Disposable for cases with nothing to release. dispose does nothing however often it is called.
 */
public final class NoopDisposable implements Disposable {
    @Override
    public final void dispose() {
    }
}
