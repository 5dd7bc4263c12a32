/*
 * Runs only the last runnable of a burst on the main thread, once interval ms (default 1000) pass
 * without a new attempt.
 */
package lu.belviria.telecom.mypost.util;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

public final class Debounce {
    private final long interval;
    @NotNull
    private final Handler handler;

    public Debounce(long interval) {
        this.interval = interval;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public Debounce() {
        this(1000L);
    }

    public final void attempt(@NotNull Runnable runnable) {
        // Cancels everything pending on this handler, including posts made through getHandler.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(runnable, this.interval);
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

}
