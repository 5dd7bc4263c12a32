/*
 * Counts outstanding tasks with enter and leave. Once the count is at or below zero and a callback
 * has been given to notify, it posts that callback to the main looper.
 */
package lu.belviria.telecom.mypost.util;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lu.belviria.telecom.mypost.MyPostApplication;

public final class DispatchGroup {
    private int count;
    @Nullable
    private Function0<Unit> runnable;

    public DispatchGroup() {
        this.count = 0;
    }

    public final synchronized void enter() {
        this.count += 1;
    }

    public final synchronized void leave() {
        this.count += -1;
        this.notifyGroup();
    }

    private final void notifyGroup() {
        // Checked on both leave and notify, so notify with nothing entered fires at once; the
        // callback stays stored, so every later leave that reaches zero or below posts it again.
        if (count <= 0 && runnable != null) {
            Looper mainLooper = MyPostApplication.Companion.getInstance().getMainLooper();
            Handler handler = new Handler(mainLooper);
            handler.post(() -> runNotification(DispatchGroup.this));
        }
    }

    public final synchronized void notify(@NotNull Function0<Unit> runnable) {
        this.runnable = runnable;
        notifyGroup();
    }

    private static final void runNotification(DispatchGroup group)
    {
        Function0<Unit> runnable = group.runnable;
        runnable.invoke();
    }
}
