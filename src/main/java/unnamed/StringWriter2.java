/*
 * Encodes a value by casting it to String and passing it to the context's b(); a value that is not
 * a String throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class StringWriter2 implements ValueEncoder {

    @Override
    public final void a(Object value, Object context) throws IOException {
        ((ValueEncoderContext) context).b((String) value);
    }
}
