/*
 * Describes a schema field by its number, repetition, packing, types and enum verifier. Fields can
 * be compared with each other.
 */
package unnamed;

public interface VersionedField<T extends VersionedField<T>> extends Comparable<T> {
    FieldSchema getSchema();

    boolean isRepeated();

    boolean isPacked();

    int getNumber();

    Duplicable getLiteType();

    EnumVerifier getEnumVerifier();

    MessageType getMessageType();
}
