/*
 * Subclass of w06 whose n check always returns false. It also offers a static helper that drains
 * an HttpURLConnection response body into a byte array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseReader extends w06 {

    public HttpResponseReader(hz5 pipeline) {
        super(pipeline);
    }

    public static byte[] readBytes(HttpURLConnection conn) throws IOException {
        InputStream in = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            in = conn.getInputStream();
            byte[] buffer = new byte[1024];
            int read;
            // Copies the body in chunks of up to 1024 bytes until read signals end of stream, so
            // the whole body is held in memory.
            while ((read = in.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    @Override
    public final boolean n() {
        return false;
    }
}
