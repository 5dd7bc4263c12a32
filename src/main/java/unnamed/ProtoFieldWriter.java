/*
 * Writes protobuf fields by field number, delegating each scalar, bytes, group and message kind to
 * ProtoOutput. The constructor links the output back to this writer, which writeGroup relies on
 * when it hands output.writer to the schema for the nested body. Zigzag and floating-point values
 * are transformed here before the call.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public final class ProtoFieldWriter
{
  public final ProtoOutput         output;

  public ProtoFieldWriter(ProtoOutput protoOutput)
  {
    Charset charset= ProtoConstants.CHARSET;
    if (protoOutput== null) {
      throw new NullPointerException("output");
    }
    this.output= protoOutput;
    // Back-link through which nested group bodies are written by this same writer.
    protoOutput.writer= this;
  }

  public final void writeBool(int i, boolean z) throws IOException {
    output.writeBool(i, z);
  }

  public final void writeBytes(int i, kv byteString) throws IOException {
    output.writeBytes(i, byteString);
  }

  public final void writeDouble(int i, double d) throws IOException {
    ProtoOutput protoOutput = this.output;
    protoOutput.getClass();
    // The raw bit pattern is written, so NaN payloads and -0.0 survive unchanged.
    protoOutput.writeFixed64(i, Double.doubleToRawLongBits(d));
  }

  public final void writeInt32(int i, int i1) throws IOException {
    output.writeInt32(i, i1);
  }

  public final void writeFixed32(int i, int i1) throws IOException {
    output.writeFixed32(i, i1);
  }

  public final void writeInt64(int i, long l) throws IOException {
    output.writeInt64(i, l);
  }

  /**
   * Here the value comes before the field number, unlike the other methods.
   */
  public final void writeFloat(float f, int i) throws IOException {
    ProtoOutput protoOutput = this.output;
    protoOutput.getClass();
    protoOutput.writeFixed32(i, Float.floatToRawIntBits(f));
  }

  public final void writeGroup(int i, Schema messageSchema, Object obj) throws IOException {
      ProtoOutput protoOutput= this.output;
      to2 messageLite= (to2) obj;
      // start-group tag, body, end-group tag
      protoOutput.writeTag(i, 3);
      messageSchema.writeTo(messageLite, protoOutput.writer);
      protoOutput.writeTag(i, 4);
  }

  public final void writeUInt32(int i, int i1) throws IOException {
    output.writeInt32(i, i1);
  }

  public final void writeUInt64(int i, long l) throws IOException {
    output.writeUInt64(i, l);
  }

  public final void writeMessage(int i, Schema messageSchema, Object obj) throws IOException {
      output.writeMessage(i, (to2) obj, messageSchema);
  }

  /**
   * Chooses bytes or message encoding by runtime type; anything that is neither kv nor to2 fails
   * with ClassCastException.
   */
  public final void writeObject(int i, Object obj) throws IOException {
      if (obj instanceof kv) {
          output.writeBytesNoTag(i, (kv) obj);
      } else {
          output.writeMessageNoTag(i, (to2) obj);
      }
  }

    public final void writeEnum(int i, int i1) throws IOException {
        output.writeInt32(i, i1);
    }

  public final void writeFixed64(int i, long l) throws IOException {
    output.writeFixed64(i, l);
  }

  // ZigZag encoding
  public final void writeSInt32(int i, int i1) throws IOException {
    // Worked: -1 gives 0xFFFFFFFF ^ 0xFFFFFFFE = 1, 1 gives 2, -2 gives 3, so small magnitudes of
    // either sign stay short varints.
    output.writeUInt32(i, (i1 >> 31) ^ (i1 << 1));
  }

  // ZigZag encoding
  public final void writeSInt64(int i, long l) throws IOException {
    // On 64 bits the arithmetic shift by 63 spreads the sign bit, so Long.MIN_VALUE maps to the
    // largest unsigned value.
    output.writeUInt64(i, (l >> 63) ^ (l << 1));
  }

  public final void writeSFixed32(int i, int i1) throws IOException {
    output.writeFixed32(i, i1);
  }

  public final void writeSFixed64(int i, long l) throws IOException {
    output.writeFixed64(i, l);
  }
}
