/*
 * Deletes every file in the cache's invoices directory on whatever thread runs it (FileUtil starts
 * it on a new thread), then posts the count of successful deletions, together with the callback,
 * to the main looper as a DeferredRunnable.
 */
package lu.belviria.telecom.mypost.util;

import android.content.Context;
import android.os.Handler;

import java.io.File;

import unnamed.DeferredRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FileUtil$removeAllPdfInPdfCacheFiles$1$1 implements Runnable {

    public final Context context;

    /**
     * Passes the count to the callback and does nothing when the callback is null.
     */
    public static void notifyCallback(Function1<Integer, Unit> callback, int count) {
        if (callback != null) {
            callback.invoke(count);
        }
    }

    @Override
    public void run() {
        File[] listFiles = new File(context.getCacheDir(), "invoices/").listFiles();
        int i = 0;
        Unit unit;
        // listFiles returns null when the directory is missing or unreadable; then unit stays
        // null, nothing is posted and the callback is never reached.
        if (listFiles != null) {
            int length = listFiles.length;
            int i2 = 0;
            i = 0;
            while (i2 < length) {
                File it = listFiles[i2];
                i2++;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only successful deletes are counted: with 3 files of which 2 delete, the posted
                // count is 2. A non-empty subdirectory fails to delete and is skipped.
                if (it.delete()) {
                    i++;
                }
            }
            unit = Unit.INSTANCE;
        }  else {
            unit = null;
        }
        if (unit != null) {
            new Handler(context.getMainLooper()).post(new DeferredRunnable(i, 1, callback));

        }
    }

    /**
     * May be null; it is handed unchanged to the posted runnable.
     */
    public final Function1<Integer, Unit> callback;

    public FileUtil$removeAllPdfInPdfCacheFiles$1$1(Context context, Function1<? super Integer, Unit> callback) {
        this.context = context;
        this.callback = (Function1<Integer, Unit>) callback;
    }
}
