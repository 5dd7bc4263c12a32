/*
 * Holds application-wide state created from a context: the application context, an event handler
 * bound to this holder, a thread-safe listener list, and volatile instance and service fields.
 * checkWorkerThread lets callers require that they run on a WorkerThread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzax;

import java.util.concurrent.CopyOnWriteArrayList;

@SuppressLint({"StaticFieldLeak"})
public final class TagManagerHolder {
    public static volatile TagManagerHolder instance;
    public final Context appContext;
    public final EventHandler eventHandler;
    public final CopyOnWriteArrayList listeners;
    public Thread.UncaughtExceptionHandler uncaughtHandler;
    public volatile zzax service;

    public TagManagerHolder(Context context) {
        // The application context is kept instead of the given one, so a static instance does not
        // hold on to an activity.
        Context appContext2 = context.getApplicationContext();
        Preconditions2.checkNotNull(appContext2);
        this.appContext = appContext2;
        this.eventHandler = new EventHandler(this);
        this.listeners = new CopyOnWriteArrayList<>();
        new AnalyticsDefaults();
    }

    public static void checkWorkerThread() {
        if (!(Thread.currentThread() instanceof WorkerThread)) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
