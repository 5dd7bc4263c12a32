/*
 * Helpers that move work between threads for data services. doInBackground starts a new thread,
 * gives it its own Looper and posts the work there. The two answer methods post a callback onto
 * the main Looper, so results reach the caller on the UI thread. Nothing is shared between calls
 * except the application's main Looper.
 */
package lu.belviria.telecom.mypost.service.data;

import android.os.Handler;
import android.os.Looper;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.service.AbstractService;

public class AbstractDataServiceImpl {

    public static void runOnLooperThread(final Runnable task) {
        AbstractDataServiceImpl.runOnLooper(task);
    }

    // Prepares a looper on the calling thread, posts the task to it and keeps looping.
    private static void runOnLooper(final Runnable task) {
        // With a null task this returns at once. Looper.prepare throws if the calling thread
        // already has a Looper, so this needs a thread without one. Looper.loop then blocks this
        // thread while it handles the posted task and any later messages.
        if (task != null) {
            Looper.prepare();
            final Handler handler = new Handler();
            handler.post(task);

            Looper.loop();
        }
    }

    public <T> void answerCallbackInMainThread(final AbstractService.AsyncServiceCallBack<T> callBack, final T value) {
        // The null check sits inside the posted Runnable, so a Runnable is posted even when
        // callBack is null.
        new Handler(MyPostApplication.getInstance().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.asyncResult(value);
                }
            }
        });
    }

    public <T> void answerCallbackInMainThreadWithError(final AbstractService.AsyncServiceCallBackWithError<T> callBack, final T value, final String errorMsg) {
        new Handler(MyPostApplication.getInstance().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.asyncResult(value, errorMsg);
                }
            }
        });
    }

    public void doInBackground(Runnable runnable) {
        new Thread(() -> runOnLooperThread(runnable)).start();
    }
}
