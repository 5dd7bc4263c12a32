/*
 * Abstract contract for handling message extension fields. It covers checking for and obtaining a
 * message's extension set in read-only or mutable form, writing and parsing extension data, and
 * resolving an extension by field number through a registry. Nothing is implemented here, and
 * several write and parse operations declare IOException for callers to handle.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * Base class for schemas that handle message extensions.
 */
public abstract class ExtensionSchema<T extends FieldSet.FieldDescriptorLite<T>> {

    public abstract boolean hasExtensions(MessageLite prototype);

    public abstract FieldSet<T> getExtensions(Object obj);

    public abstract FieldSet<T> getMutableExtensions(Object obj);

    public abstract void makeImmutable(Object obj);

    public abstract void registerExtension(
            Map.Entry<?, ?> entry);

    public abstract void serializeFieldSet(Object message)
            throws IOException;

    public abstract void serializeMessageSetItem(Object message)
            throws IOException;

    public abstract void serializeExtension(Map.Entry<?, ?> entry)
            throws IOException;

    public abstract Object parseMessageSetItem(Object prototype)
            throws IOException;

    public abstract GeneratedMessageLite.GeneratedExtension findExtensionByNumber(
            ExtensionRegistryLite extensionRegistry, MessageLite defaultInstance, int number);
}
