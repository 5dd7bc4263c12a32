/*
 * Lists the field value types, each carrying a default value set when the constant is made.
 */
package unnamed;

import java.io.Serializable;

public enum FieldType {
    INT((Serializable) 0),
    LONG((Serializable) 0L),
    FLOAT((Serializable) Float.valueOf(0.0f)),
    DOUBLE((Serializable) Double.valueOf(0.0d)),
    BOOLEAN((Serializable) Boolean.FALSE),
    STRING(""),
    BYTE_STRING((Serializable) ByteSequence.EMPTY),
    ENUM((Serializable) null),
    MESSAGE((Serializable) null);

    /**
     * Zero, false or empty value per type, and null for ENUM and MESSAGE.
     */
    public final Object defaultDefault;

    FieldType(Serializable serializable) {
        this.defaultDefault = serializable;
    }
}
