/*
 * Manages files in the app's private files directory and in an invoices subdirectory of its cache:
 * writing byte arrays and PNG-compressed bitmaps, copying content from a URI, deleting cached
 * files by name, and building view intents and resource URIs. Cache writes, byte writes and
 * deletions each start a fresh thread, then post the result and callback to the main looper
 * through a runnable; a null context makes them return at once, without starting a thread or
 * calling back. getFileInPdfCache creates the invoices directory on demand, so cache writes need
 * no prior setup. migrateFile, by contrast, copies synchronously on the calling thread.
 */
package lu.belviria.telecom.mypost.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import lu.belviria.telecom.mypost.MyPostApplication;

import kotlin.jvm.functions.Function1;
import unnamed.FileCallbackRunnable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PdfCallbackRunnable;
import kotlin.Unit;

public final class FileUtil {
    public static final int $stable = 0;

    /**
     * Suffix joined to a name to match cached PDFs in removePdfInPdfCacheFiles.
     */
    public static final String ENDPOINT_PDF = ".pdf";

    /**
     * Resolved against the cache directory; java.io.File drops the trailing slash, so it names the
     * directory itself.
     */
    private static final String INVOICES_DIRECTORY = "invoices/";

    /**
     * Static entry points go through this instance to reach the private instance helpers getFile,
     * saveFile and saveFileBytes.
     */
    public static final FileUtil INSTANCE = new FileUtil();

    private FileUtil() {
    }

    /**
     * Passes the file to the callback and does nothing when the callback is null.
     */
    public static void invokePdfCacheCallback(Function1<? super File, Unit> callback, File file) {
        if (callback != null) {
            callback.invoke(file);
        }
    }

    /**
     * Same null-tolerant invocation as invokePdfCacheCallback.
     */
    public static void invokeFileBytesCallback(Function1<? super File, Unit> callback, File file) {
        if (callback != null) {
            callback.invoke(file);
        }
    }

    /**
     * PNG is lossless, so Bitmap.compress ignores the quality value i here; the whole encoded
     * image is held in memory.
     */
    public static final byte[] getBytes(Bitmap bitmap, int i) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, i, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "out.toByteArray()");
        return byteArray;
    }

    /**
     * A name containing separators resolves to a nested path; parent directories are not created
     * here, so a write to such a path fails if they are missing.
     */
    private final File getFile(Context context, String str) {
        return new File(context.getFilesDir(), str);
    }

    /**
     * mkdir creates one level and its result is ignored, so a failure only shows when a later
     * write opens the file. The returned File itself is not created.
     */
    public static final File getFileInPdfCache(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File file = new File(context.getCacheDir(), INVOICES_DIRECTORY);
        if (!file.exists()) {
            file.mkdir();
        }
        return new File(file, fileName);
    }

    public static final Intent getIntentForFileOpen(Context context, File file, String mimeType) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Callers must handle null, returned for a null context or a file that does not exist yet.
        if (context == null || !file.exists()) {
            return null;
        }
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that provider authority.
        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), "lu.belviria.telecom.mypost.fileprovider", file);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(268435456);
        intent.addFlags(1);
        intent.addFlags(1073741824);
        // The chooser has an empty title, and the user is offered the choice of viewer each time.
        return Intent.createChooser(intent, "");
    }

    public static final Uri getUriToResource(Context context, int i) throws Resources.NotFoundException {
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        Uri.parse("android.resource://your.package.here/drawable/image_name");
        Uri uri = Uri.parse("android.resource://" + resources.getResourcePackageName(i) + "/" + resources.getResourceTypeName(i) + "/" + resources.getResourceEntryName(i));
        return uri;
    }

    /**
     * Copies the content behind uri into the files directory under name, blocking the caller, and
     * returns the new absolute path or null.
     */
    public static final String migrateFile(MyPostApplication context, String uri, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        FileUtil fileUtil = INSTANCE;
        Uri parsedUri = Uri.parse(uri);
        Intrinsics.checkNotNullExpressionValue(parsedUri, "parse(uri)");
        return fileUtil.saveFile(context, parsedUri, fileUtil.getFile(context, name));
    }

    /**
     * Deletes every file in the invoices cache directory, not only PDFs; with a null context
     * nothing runs and the callback is never called.
     */
    public static final void removeAllPdfInPdfCacheFiles(Context context, Function1<? super Integer, Unit> callback) {
        if (context == null) {
            return;
        }
        new Thread(new FileUtil$removeAllPdfInPdfCacheFiles$1$1(context, callback)).start();
    }

    /** Deletes the cached PDFs of one name (plain and detailed) on a new thread; posts the count. */
    public static final void removePdfInPdfCacheFiles(Context context, String pdfName, Function1<? super Integer, Unit> callback) {
        // For pdfName inv42 this deletes inv42.pdf and inv42detail.pdf but leaves inv42-1.pdf.
        removePdfCacheFiles(context, name -> name.equals(pdfName + ENDPOINT_PDF) || name.equals(pdfName + "detail" + ENDPOINT_PDF), callback);
    }

    /** Deletes the cached files whose name contains the text on a new thread; posts the count. */
    public static final void removeAllCacheFilesContaining(Context context, String text, Function1<? super Integer, Unit> callback) {
        // Case-sensitive substring match on the file name, so any cached file type can match.
        removePdfCacheFiles(context, name -> name.contains(text), callback);
    }

    /**
     * Shared by the two name-based removals: the predicate decides which files in the invoices
     * directory to delete.
     */
    private static void removePdfCacheFiles(Context context, java.util.function.Predicate<String> match, Function1<? super Integer, Unit> callback) {
        if (context == null) {
            return;
        }
        new Thread(() -> {
            File[] listFiles = new File(context.getCacheDir(), INVOICES_DIRECTORY).listFiles();
            int removed = 0;
            // A missing directory is treated as empty, so unlike removeAllPdfInPdfCacheFiles this
            // path still posts a count of 0.
            for (File it : listFiles == null ? new File[0] : listFiles) {
                // The predicate is tested first and && short-circuits, so non-matching files are
                // never deleted; a failed delete is not counted.
                if (match.test(it.getName()) && it.delete()) {
                    removed++;
                }
            }
            // Posted even when nothing was removed, so the callback always receives a count.
            new Handler(context.getMainLooper()).post(new unnamed.DeferredRunnable(removed, 1, callback));
        }).start();
    }

    // Copies the content behind the uri into the destination file; returns its path, or null on failure.
    private final String saveFile(Context mContext, Uri sourceuri, File destination) {
        // Each read fills at most 1024 bytes; larger content takes several passes of the loop.
        byte[] buffer = new byte[1024];
        if (mContext != null) {
            // try-with-resources closes both streams on every exit, including the early null
            // return and exceptions.
            try (InputStream openInputStream = mContext.getContentResolver().openInputStream(sourceuri);
                 FileOutputStream fileOutputStream = new FileOutputStream(destination)) {
                if (openInputStream == null) {
                    return null;
                }
                while (true) {
                    int read = openInputStream.read(buffer);
                    // read returns -1 at the end of the stream, which ends the copy.
                    if (read <= 0) {
                        break;
                    }
                    // Writes only the bytes read in this pass: a final read of 300 bytes writes
                    // 300, not the leftover tail of the 1024-byte buffer.
                    fileOutputStream.write(Arrays.copyOfRange(buffer, 0, Math.max(0, read)));
                }
                return destination.getAbsolutePath();
            } catch (Exception e) {
                Log.e("Something went wrong.", e.toString());
            }
        }
        return null;
    }

    /**
     * Writes on a background thread. The callback is posted even if the write failed; a failed
     * write leaves no file behind. With a null context the callback is never called.
     */
    private final void saveFileBytes(final Context context, final byte[] byteArray, final String fileName, final Function1<? super File, Unit> callback) {
        if (context == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Resolved in the files directory; an existing file of that name is overwritten.
                final File file = getFile(context, fileName);
                try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                    bufferedOutputStream.write(byteArray);
                    bufferedOutputStream.flush();
                } catch (IOException ignored) {
                    file.delete();
                }
                // The callback runs on the main thread.
                new Handler(context.getMainLooper()).post(new FileCallbackRunnable(5, callback, file));
            }
        }).start();
    }

    /**
     * Overwrites any cached file with the same name. The callback is posted to the main thread
     * whether or not the write succeeded; a failed write leaves no file behind.
     */
    public static final void saveFileInPdfCache(Context context, final byte[] byteArray, final String fileName, final Function1<? super File, Unit> callback) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (context == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Also creates the invoices directory if it is missing, before the stream opens
                // the file.
                final File fileInPdfCache = FileUtil.getFileInPdfCache(context, fileName);
                try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(fileInPdfCache))) {
                    bufferedOutputStream.write(byteArray);
                    bufferedOutputStream.flush();
                } catch (IOException ignored) {
                    fileInPdfCache.delete();
                }
                // The callback runs on the main thread.
                new Handler(context.getMainLooper()).post(new PdfCallbackRunnable(6, callback, fileInPdfCache));
            }
        }).start();
    }

    /**
     * The PNG compression at quality 100 runs synchronously on the caller's thread; only the write
     * moves to the background. profileImagePath is resolved against the files directory.
     */
    public static final void saveImageFile(Context context, Bitmap selectedImage, String profileImagePath, Function1<? super File, Unit> callback) {
        Intrinsics.checkNotNullParameter(selectedImage, "selectedImage");
        Intrinsics.checkNotNullParameter(profileImagePath, "profileImagePath");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        selectedImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        INSTANCE.saveFileBytes(context, byteArrayOutputStream.toByteArray(), profileImagePath, callback);
    }

    public interface FileDeleteAsynchronousCallback {
        void finish(int fileCount);
    }
}
