package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lu.belviria.telecom.mypost.util.FileUtil;

/**
 * Hands a written file to its callback on the thread it is posted to. kind is the selector the
 * call site passes (5); every instance does the same.
 */
public final class FileCallbackRunnable implements Runnable {
    public final int kind;
    public final Function1<? super File, Unit> callback;
    public final File file;

    public FileCallbackRunnable(int kind, Function1<? super File, Unit> callback, File file) {
        this.kind = kind;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void run() {
        FileUtil.invokeFileBytesCallback(callback, file);
    }
}
