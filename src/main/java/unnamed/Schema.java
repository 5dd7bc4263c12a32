/*
 * The operations a schema offers on messages of type T: merging, freezing, validation, equality,
 * sizing, hashing, writing, reading and creating fresh instances.
 */
package unnamed;

import java.io.IOException;

public interface Schema<T> {

    void mergeFrom(T message, T other);

    void makeImmutable(T message);

    boolean isInitialized(T message);

    boolean isEqual(T message, T other);

    int getSerializedSize(T message);

    int computeHashCode(T message);

    /**
     * Unlike the other methods, this one takes the message as a plain Object.
     */
    void writeTo(Object obj, ProtoFieldWriter product) throws IOException;

    void mergeFrom(T message, CodedReader reader, wy0 extensionRegistry) throws IOException;

    T newInstance();
}
