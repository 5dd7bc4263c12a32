package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the last task it was given once no new one has come for delayMillis; each attempt cancels
 * the pending one. Tasks run on the main thread.
 */
public final class Debounce {
    public final long delayMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public Debounce(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void attempt(Runnable task) {
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        pending = task;
        handler.postDelayed(task, delayMillis);
    }
}
