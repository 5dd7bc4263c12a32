/*
 * Encodes a Boolean field by adding it to the context, cast to EncoderContext.
 */
package unnamed;

import java.io.IOException;

public final class BooleanEncoder implements FieldEncoder {
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((EncoderContext) context).add((Boolean) value);
    }
}
