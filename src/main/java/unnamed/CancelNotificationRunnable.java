/*
 * run calls cancel on the service's e with the index captured at construction, so the call can be
 * posted and run later.
 */
package unnamed;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int index;

    public CancelNotificationRunnable(SystemForegroundService systemForegroundService, int n) {
        this.service = systemForegroundService;
        this.index = n;
    }

    @Override
    public final void run() {
        this.service.e.cancel(this.index);
    }
}
