/*
 * Presents an in-memory ByteBuffer to Android media code as a MediaDataSource, copying requested
 * byte ranges out on each read.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // android.media.MediaDataSource, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    @Override // android.media.MediaDataSource
    public long getSize() {
        // The limit, not the capacity, is the size, so bytes past the limit are never readable.
        return this.buffer.limit();
    }

    @Override // android.media.MediaDataSource
    public int readAt(long position, byte[] bytes, int offset, int size) {
        // The check runs first, so the later int cast always fits because position is below an int
        // limit.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        // Reads are clipped to what remains: limit 10, position 8, size 4 gives count 2.
        int count = Math.min(size, this.buffer.remaining());
        this.buffer.get(bytes, offset, count);
        return count;
    }
}
