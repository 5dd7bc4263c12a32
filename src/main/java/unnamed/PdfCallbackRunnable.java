package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.util.FileUtil;

/**
 * Hands a file written in the PDF cache to its callback on the thread it is posted to. kind is the
 * selector the call site passes (6); every instance does the same.
 */
public final class PdfCallbackRunnable implements Runnable {
    public final int kind;
    public final Function1<? super File, Unit> callback;
    public final File file;

    public PdfCallbackRunnable(int kind, Function1<? super File, Unit> callback, File file) {
        this.kind = kind;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void run() {
        FileUtil.invokePdfCacheCallback(callback, file);
    }
}
