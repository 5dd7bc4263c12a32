/*
 * Message contract that exposes cached bytes, size, metadata and tag and writes itself to a
 * CodedOutput; Copyable marks cloneable messages.
 */
package unnamed;

import java.io.IOException;

public interface MessageLite extends MessageBase {

    interface Copyable extends MessageBase, Cloneable {

    }

    ByteValue.Cache getCache();

    byte[] getBytes();

    int getSize();

    MessageImpl.Metadata getMetadata();

    MessageImpl.Metadata getTag();

    void writeTo(CodedOutput codedOutput) throws IOException;
}
