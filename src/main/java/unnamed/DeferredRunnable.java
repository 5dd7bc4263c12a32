package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.core.content.res.ResourcesCompat;
import lu.belviria.telecom.mypost.util.FileUtil$removeAllPdfInPdfCacheFiles$1$1;

/**
 * kind 0 hands argument to a FontCallback. Any other kind passes it with the Function1 target to
 * notifyCallback. The cast is unchecked.
 */
public final class DeferredRunnable implements Runnable {
    public final int argument;
    public final int kind;
    public final Object target;

    public DeferredRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.argument);
                return;
            default:
                FileUtil$removeAllPdfInPdfCacheFiles$1$1.notifyCallback((Function1) this.target, this.argument);
                return;
        }
    }
}
