/*
 * Reads a bundled asset file into a string on a new thread. It then posts the result, or null on
 * failure, to a callback on the application's main looper, so callers get the content on the main
 * thread.
 */
package lu.belviria.telecom.mypost.service.local;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

import lu.belviria.telecom.mypost.MyPostApplication;

abstract class AbstractLocalServiceImpl {

    public interface AbstractLocalParseAsyncCallback<T> {
        void finish(T returnObject);
    }

    /**
     * A null callback is silently ignored.
     */
    protected static void finishCallback(String data, AbstractLocalParseAsyncCallback callback) {
        if (callback != null) {
            callback.finish(data);
        }
    }


    public <T> void readLocalFile( String localfilePath, final AbstractLocalParseAsyncCallback<String> callback) {
        new Thread(() -> {
            String jsonString;
            Context context = MyPostApplication.getInstance();

            try {
                InputStream is = context.getAssets().open(localfilePath);
                // The buffer is sized from available() and filled by one read call. Only a result
                // of -1, meaning end of stream, is treated as no content and yields null.
                int size = is.available();
                byte[] buffer = new byte[size];
                int result = is.read(buffer);
                is.close();
                if (result == -1) {
                    jsonString = null;
                } else {
                    // The bytes are decoded with the platform default charset.
                    jsonString = new String(buffer);
                }

            } catch (IOException ex) {
                // An IO failure, such as a missing asset, still posts null, so the callback always
                // gets an answer.
                new Handler(context.getMainLooper()).post(() -> finishCallback(null, callback));

                return;
            } catch (Throwable t) {
                // Any other throwable also posts null first and is then rethrown on the background
                // thread.
                new Handler(context.getMainLooper()).post(() -> finishCallback(null, callback));
                throw t;
            }

            new Handler(context.getMainLooper()).post(() -> finishCallback(jsonString, callback));
        }).start();

    }


}
