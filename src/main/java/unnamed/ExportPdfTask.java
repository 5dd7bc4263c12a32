package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block of the terms-of-use export: writes the downloaded PDF to the document the user
 * picked, then closes it. It runs on the IO dispatcher and does not suspend. A missing stream or
 * PDF, or a failed write, is reported through the fragment's downloadFailed on the main thread.
 */
public final class ExportPdfTask extends Lambda<Object> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OutputStream outputStream;
    public final TermsOfUseFragment fragment;

    public ExportPdfTask(OutputStream outputStream, TermsOfUseFragment fragment, Continuation<? super ExportPdfTask> continuation) {
        super(2);
        this.outputStream = outputStream;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        byte[] pdfData = fragment.presenter != null ? fragment.presenter.getPdfData() : null;
        boolean written = false;
        if (outputStream != null && pdfData != null) {
            try {
                outputStream.write(pdfData);
                outputStream.flush();
                written = true;
            } catch (IOException e) {
                written = false;
            } finally {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        } else if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
        }
        if (!written) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (fragment.isAdded()) {
                    fragment.downloadFailed();
                }
            });
        }
        return Unit.INSTANCE;
    }
}
