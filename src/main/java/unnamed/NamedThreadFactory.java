/*
 * Creates threads that all carry the same fixed name and daemon flag; each one wraps the given
 * Runnable and is returned unstarted.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(final String threadNamep, final boolean daemonp) {
        this.threadName = threadNamep;
        this.daemon = daemonp;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        Thread thread = new Thread(r, threadName);
        thread.setDaemon(daemon);
        return thread;
    }
}
