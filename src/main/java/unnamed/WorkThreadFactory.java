/*
 * ThreadFactory that names each thread with a prefix chosen at construction plus a per-factory
 * counter starting at 1, for example "WM.task-1" and then "WM.task-2".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(0);
    public final boolean useWmPrefix;

    public WorkThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
    }

    @Override
    public final Thread newThread(Runnable r) {
        StringBuilder sb;
        if (this.useWmPrefix) {
            sb = new StringBuilder("WM.task-");
        } else {
            sb = new StringBuilder("androidx.work-");
        }
        // incrementAndGet keeps the numbers unique even when several threads call newThread at
        // once.
        sb.append(this.threadCount.incrementAndGet());
        return new Thread(r, sb.toString());
    }
}
