/*
 * Serializes an object using the encoders and null-handling flag held in a SerializerConfig.
 * serialize collects the output in memory, while writeTo streams it to any Writer.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public final class ObjectSerializer {
    public final SerializerConfig config;

    public ObjectSerializer(SerializerConfig serializerConfig) {
        this.config = serializerConfig;
    }

    public final String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeTo(stringWriter, obj);
        } catch (IOException ex) {
            // writing to a StringWriter does not fail
        }
        return stringWriter.toString();
    }

    public final void writeTo(Writer writer, Object obj) throws IOException {
        // Each call builds a new ValueWriter from the config's fields. It then runs write, finish
        // and a flush of the writer, in that order.
        ValueWriter valueWriter = new ValueWriter(writer, this.config.objectEncoders, this.config.valueEncoders, this.config.fallbackEncoder, this.config.ignoreNullValues);
        valueWriter.write(obj);
        valueWriter.finish();
        valueWriter.writer.flush();
    }
}
