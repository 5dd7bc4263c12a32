/*
 * Handles extensions for generated protobuf messages. Extensions are looked up in a registry by
 * containing type and field number. Each message keeps its extensions in a FieldSet2, which is
 * copied before its first change once it has been frozen. Messages passed as Object must be
 * ExtendableMessage instances, or the casts throw ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ExtensionSchemaLite extends ExtensionSchemaBase<GeneratedProtoMessage.ExtensionDescriptor> {

    /**
     * The cast throws ClassCastException when the entry key is not an ExtensionDescriptor, and
     * getClass throws NullPointerException on a null key.
     */
    @Override
    public final void checkEntry(Map.Entry entry) {
        ((GeneratedProtoMessage.ExtensionDescriptor) entry.getKey()).getClass();
    }

    @Override
    public final GeneratedProtoMessage.ExtensionValue findExtension(
            ExtensionRegistry2 extensionRegistry,
            ProtoMessage containingTypeDefaultInstance,
            int fieldNumber) {
        // The key pairs the containing type's default instance with the field number; a pair that
        // was never registered yields null from the map.
        ExtensionRegistry2.RegistryKey key =
                new ExtensionRegistry2.RegistryKey(containingTypeDefaultInstance, fieldNumber);
        return extensionRegistry.extensionsByKey.get(key);
    }

    @Override
    public final FieldSet2<GeneratedProtoMessage.ExtensionDescriptor> getExtensions(Object message) {
        return ((GeneratedProtoMessage.ExtendableMessage) message).extensions;
    }

    @Override
    public final FieldSet2<GeneratedProtoMessage.ExtensionDescriptor> getMutableExtensions(Object message) {
        GeneratedProtoMessage.ExtendableMessage extendableMessage = (GeneratedProtoMessage.ExtendableMessage) message;
        FieldSet2<GeneratedProtoMessage.ExtensionDescriptor> extensions = extendableMessage.extensions;
        // Copy on write: a frozen set is cloned and stored back on the message, so the first
        // mutable access pays for the copy and the frozen original is never changed.
        if (extensions.isImmutable) {
            extensions = extensions.clone();
            extendableMessage.extensions = extensions;
        }
        return extensions;
    }

    @Override
    public final boolean hasExtensions(ProtoMessage prototype) {
        return prototype instanceof GeneratedProtoMessage.ExtendableMessage;
    }

    @Override
    public final void makeImmutable(Object message) {
        // After freezing, the next getMutableExtensions call clones the set.
        getExtensions(message).makeImmutable();
    }

    // Reading and writing extension values is not supported by this schema; these always fail.
    @Override
    public final Object parseField(Object object) throws IOException {
        GeneratedProtoMessage.ExtensionValue extension = (GeneratedProtoMessage.ExtensionValue) object;
        throw null;
    }

    @Override
    public final void writeField(Object fieldObject) throws IOException {
        GeneratedProtoMessage.ExtensionValue extension = (GeneratedProtoMessage.ExtensionValue) fieldObject;
        throw null;
    }

    @Override
    public final void mergeField(Object value) throws IOException {
        GeneratedProtoMessage.ExtensionValue extension = (GeneratedProtoMessage.ExtensionValue) value;
        throw null;
    }

    @Override
    public final void writeEntry(Map.Entry entry) throws IOException {
        ((GeneratedProtoMessage.ExtensionDescriptor) entry.getKey()).getClass();
        throw null;
    }
}
