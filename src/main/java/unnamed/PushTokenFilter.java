/*
 * Completes the sink with the installation id when an entry's status is 3, 4 or 5, and returns
 * true only in that case; any other status, and any exception, returns false and leaves the sink
 * untouched.
 */
package unnamed;

public final class PushTokenFilter implements StateListener {
    public final ResultSource<String> sink;

    public PushTokenFilter(ResultSource<String> sink2) {
        this.sink = sink2;
    }

    @Override
    public final boolean onException(Exception e) {
        return false;
    }

    @Override
    public final boolean onStateReached(InstallationEntry entry) {
        if (!(entry.getStatus() == 3) && !(entry.getStatus() == 4) && !(entry.getStatus() == 5)) {
            return false;
        }
        this.sink.trySetResult(entry.installationId);
        return true;
    }
}
