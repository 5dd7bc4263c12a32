/*
 * Closeable byte source that fills an okio Buffer on request and exposes the Timeout governing its
 * reads.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;
import java.io.Closeable;
import java.io.IOException;

public interface ReadableSource
    extends Closeable
{

    public abstract long readInto(Buffer sink, long l)
        throws IOException;

    @Override
    public abstract void close()
        throws IOException;

    public abstract Timeout timeout();
}
