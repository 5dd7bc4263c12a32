/*
 * Runs Dispatchable items either directly on the calling thread or by posting them as what-1
 * messages to a main-looper Handler, whose callback calls handle.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageHandlerCallback());
    public boolean isRunning;

    public static final class MessageHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            // Any other what returns false, which leaves the message to the Handler's own
            // handleMessage.
            if (message.what == 1) {
                final Dispatchable<?> dispatchable = (Dispatchable<?>) message.obj;
                dispatchable.handle();
                return true;
            }
            return false;
        }
    }

    // Posts to the main thread when already running or when queueing is forced, avoiding re-entrant handling.
    public final synchronized void dispatch(final Dispatchable<?> dispatchable, final boolean forceQueue) {
        // Because dispatch is synchronized, isRunning is true here only when handle calls back
        // into dispatch on the same thread; the nested item is then queued instead of running
        // inside the outer one.
        if (isRunning || forceQueue) {
            handler.obtainMessage(1, dispatchable).sendToTarget();
            return;
        }
        isRunning = true;
        dispatchable.handle();
        isRunning = false;
    }
}
