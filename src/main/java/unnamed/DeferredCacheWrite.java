/*
 * Callable that writes an offset and name to the owner's cache sink when run, unless the owner's
 * cancellation token has been cancelled.
 */
package unnamed;

public final class DeferredCacheWrite implements java.util.concurrent.Callable {
    public final long offset;
    public final java.lang.String name;
    public final CacheOwner cacheOwner;

    public DeferredCacheWrite(CacheOwner cacheOwner, long offset,
                        java.lang.String name) {
        this.cacheOwner = cacheOwner;
        this.offset = offset;
        this.name = name;
    }

    @Override
    public final java.lang.Object call() throws java.lang.Exception {
        CancellationToken token = cacheOwner.token;
        // The token is read at call time, not at construction; a null token means the write always
        // happens.
        if (token == null || !token.cancelled.get()) {
            cacheOwner.cacheWriter.sink.write(this.offset, this.name);
        }
        return null;
    } }
