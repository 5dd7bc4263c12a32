/*
 * Writes protocol buffer fields by forwarding each typed value and its field number to the wrapped
 * WireOutput. Signed, floating and group values are first turned into the wire forms that
 * WireOutput accepts. The constructor links the output back to this writer, so nested group
 * content written by a schema goes through the same writer and output.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Writes fields to a {@link WireOutput}, which refers back to this writer.
 */
public final class FieldWriter {
  public final WireOutput output;

  public FieldWriter(WireOutput output) {
    Charset charset = Internal.CHARSET;
    if (output == null) {
      throw new NullPointerException("output");
    }
    this.output = output;
    // writeGroup relies on this link when it hands output.writer to the schema.
    output.writer = this;
  }

  public final void writeInt32(int fieldNumber, int value) throws IOException {
    output.writeInt32(fieldNumber, value);
  }

  public final void writeInt64(int fieldNumber, long value) throws IOException {
    output.writeUInt64(fieldNumber, value);
  }

  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    output.writeUInt32(fieldNumber, value);
  }

  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    output.writeUInt64(fieldNumber, value);
  }

  /**
   * For example, -1 becomes (-2) ^ (-1) = 1 and 1 becomes 2 ^ 0 = 2, so small magnitudes of either
   * sign stay small; >> 31 spreads the sign bit across the whole int.
   */
  public final void writeSInt32(int fieldNumber, int value) throws IOException {
    // ZigZag encoding
    output.writeUInt32(fieldNumber, (value << 1) ^ (value >> 31));
  }

  public final void writeSInt64(int fieldNumber, long value) throws IOException {
    // ZigZag encoding
    output.writeUInt64(fieldNumber, (value << 1) ^ (value >> 63));
  }

  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    output.writeFixed32(fieldNumber, value);
  }

  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    output.writeFixed64(fieldNumber, value);
  }

  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    // The signed int's two's complement bits are written unchanged, exactly as writeFixed32 does.
    output.writeFixed32(fieldNumber, value);
  }

  public final void writeSFixed64(int fieldNumber, long value) throws IOException {
    output.writeFixed64(fieldNumber, value);
  }

  /**
   * Takes the value before the field number, unlike the other methods, and writes the float's raw
   * IEEE 754 bits as a fixed 32-bit value.
   */
  public final void writeFloat(float value, int fieldNumber) throws IOException {
    output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
  }

  public final void writeDouble(int fieldNumber, double value) throws IOException {
    output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public final void writeEnum(int fieldNumber, int value) throws IOException {
    output.writeInt32(fieldNumber, value);
  }

  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    output.writeBool(fieldNumber, value);
  }

  public final void writeBytes(int fieldNumber, Bytes value) throws IOException {
    output.writeBytes(fieldNumber, value);
  }

  public final void writeMessage(int fieldNumber, MessageSchema schema, Object value)
      throws IOException {
    output.writeMessage(fieldNumber, (MessageLite) value, schema);
  }

  public final void writeGroup(int fieldNumber, MessageSchema schema, Object value)
      throws IOException {
    // Wire types 3 and 4 open and close the group.
    output.writeTag(fieldNumber, 3);
    schema.writeTo((MessageLite) value, output.writer);
    output.writeTag(fieldNumber, 4);
  }

  public final void writeObject(int fieldNumber, Object value) throws IOException {
    // Bytes values go out as raw message set extensions; any other value must be a MessageLite, or
    // the cast throws ClassCastException.
    if (value instanceof Bytes) {
      output.writeRawMessageSetExtension(fieldNumber, (Bytes) value);
    } else {
      output.writeMessageSetExtension(fieldNumber, (MessageLite) value);
    }
  }
}
