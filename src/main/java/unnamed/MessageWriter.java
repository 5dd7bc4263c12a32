/*
 * Presents typed protobuf-style field writes over a coded output stream. The constructor stores a
 * back-reference to itself in the output, and writeGroup() relies on that reference when nested
 * schemas write through it. Most methods delegate directly; doubles and floats are written as
 * their raw bits in fixed-width form, and signed varints are ZigZag-encoded first.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public final class MessageWriter
{

    /**
     * Required to be non-null; a null output is rejected with a NullPointerException.
     */
    public final CodedOutput output;

    public MessageWriter(CodedOutput out)
    {
        // Reads the charset constant so that its holder class gets initialized.
        Charset charset = Charsets.DEFAULT;
        if (out == null)
        {
            throw new NullPointerException("output");
        } else
        {
            output = out;
            // Links the output back to this writer, replacing any writer it held before.
            out.writer = this;
            return;
        }
    }

    public final void writeBool(int index, boolean value)
        throws IOException
    {
        output.writeBool(index, value);
    }

    public final void writeBytes(int index, ByteString value)
        throws IOException
    {
        output.writeBytes(index, value);
    }

    public final void writeDouble(int index, double value)
        throws IOException
    {
        CodedOutput out = output;
        out.getClass();
        // The double is stored bit for bit, NaN payloads included, as a fixed 64-bit field.
        long l = Double.doubleToRawLongBits(value);
        out.writeFixed64(index, l);
    }

    public final void writeInt32(int index, int value)
        throws IOException
    {
        output.writeInt32(index, value);
    }

    public final void writeFixed32(int index, int value)
        throws IOException
    {
        output.writeFixed32(index, value);
    }

    public final void writeFixed64(int index, long value)
        throws IOException
    {
        output.writeFixed64(index, value);
    }

    /**
     * The parameter order here is the reverse of the other methods: the value comes first and the
     * field index second.
     */
    public final void writeFloat(float value, int index)
        throws IOException
    {
        CodedOutput out = output;
        out.getClass();
        // The float is stored bit for bit as a fixed 32-bit field.
        int i = Float.floatToRawIntBits(value);
        out.writeFixed32(index, i);
    }

    public final void writeGroup(int index, Schema schema, Object value)
        throws IOException
    {
        CodedOutput out = output;
        MessageLite messagelite = (MessageLite) value;
        // Wire type 3 opens the group and wire type 4 closes it, so both tags carry the same field
        // index around the nested message.
        out.writeTag(index, 3);
        schema.writeTo(messagelite, out.writer);
        out.writeTag(index, 4);
    }

    public final void writeEnum(int index, int value)
        throws IOException
    {
        // Enums are written as int32 varints, so negative values take the full ten-byte form.
        output.writeInt32(index, value);
    }

    public final void writeInt64(int index, long value)
        throws IOException
    {
        // Int64 and uint64 share a varint encoding of the same 64 bits, so the unsigned writer
        // serves both.
        output.writeUInt64(index, value);
    }

    public final void writeMessage(int index, Schema schema, Object value)
        throws IOException
    {
        output.writeMessage(index, (MessageLite) value, schema);
    }

    public final void writeAny(int index, Object value)
        throws IOException
    {
        // A ByteString is treated as an already-encoded extension and written raw; any other value
        // must be a MessageLite, or the cast fails.
        boolean bytes = value instanceof ByteString;
        if (bytes)
        {
            output.writeRawMessageSetExtension(index, (ByteString) value);
        } else
        {
            output.writeMessageSetExtension(index, (MessageLite) value);
        }
    }

    public final void writeSFixed32(int index, int value)
        throws IOException
    {
        output.writeFixed32(index, value);
    }

    public final void writeSFixed64(int index, long value)
        throws IOException
    {
        output.writeFixed64(index, value);
    }

    // ZigZag-encodes the value before writing it as a varint.
    public final void writeSInt32(int index, int value)
        throws IOException
    {
        CodedOutput out = output;
        int i = value << 1;
        // Example: -1 shifts to -2, the sign mask is -1, and -2 ^ -1 gives 1; an input of 1 gives
        // 2, so small magnitudes stay short.
        int sign = value >> 31;
        i ^= sign;
        out.writeUInt32(index, i);
    }

    // ZigZag-encodes the value before writing it as a varint.
    public final void writeSInt64(int index, long value)
        throws IOException
    {
        CodedOutput out = output;
        long l = value << 1;
        // The same mapping at 64 bits: an arithmetic shift by 63 yields 0 for non-negative values
        // and -1 for negative ones.
        long sign = value >> 63;
        long encoded = l ^ sign;
        out.writeUInt64(index, encoded);
    }

    public final void writeUInt32(int index, int value)
        throws IOException
    {
        output.writeUInt32(index, value);
    }

    public final void writeUInt64(int index, long value)
        throws IOException
    {
        output.writeUInt64(index, value);
    }
}
