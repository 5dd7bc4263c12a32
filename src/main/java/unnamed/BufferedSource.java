/*
 * Declares a byte source that is also a NIO ReadableByteChannel. It reads bytes, shorts, ints,
 * byte arrays, byte strings and charset or UTF-8 strings, and it also searches, skips, selects
 * among options, reports buffered size and offers an InputStream view.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends ReadableSource, ReadableByteChannel {
   @Deprecated
   Sink buffer();

   /**
    * Every method except buffer and inputStream declares IOException, so callers must handle read
    * failures on nearly every call.
    */
   long indexOfBytes(ByteString2 bytes) throws IOException;

   boolean exhausted() throws IOException;

   InputStream inputStream();

   byte[] readByteArray() throws IOException;

   ByteString2 readByteString(long n) throws IOException;

   byte readByte() throws IOException;

   long readAllTo(Sink sink) throws IOException;

   void require(long n) throws IOException;

   String readUtf8Bytes(long j) throws IOException;

   String readUtf8Line() throws IOException;

   String readString(Charset charset) throws IOException;

   boolean request(long n) throws IOException;

   int readInt() throws IOException;

   short readShort() throws IOException;

   void skip(long byteCount) throws IOException;

   long bufferedByteCount() throws IOException;

   int select(Options options) throws IOException;
}
