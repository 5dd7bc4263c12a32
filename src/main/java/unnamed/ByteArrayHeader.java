/*
 * Wraps a byte array, passing a 25-byte copy of its start to HeaderBase and returning the whole
 * array as the header bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayHeader
  extends HeaderBase
{
  public final byte[] bytes;
  
  public ByteArrayHeader(byte[] bytes)
  {
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.bytes = bytes;
  }
  
  @Override
  public final byte[] getHeaderBytes()
  {
    return bytes;
  }
}
