/*
 * Looks up extension descriptors by a pair of a containing message object and an integer field
 * number, using ObjectIntKey as the map key. findExtension builds a new key for each lookup and
 * reads the map. The no-argument constructor starts with an empty mutable HashMap. The int
 * constructor ignores its argument and uses an immutable empty map, so findExtension on
 * EMPTY_INSTANCE always returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionIndex {
    public static volatile ExtensionIndex defaultInstance;
    public static final ExtensionIndex EMPTY_INSTANCE = new ExtensionIndex(0);
    public final Map<ObjectIntKey, LiteMessage.Extension<?, ?>> extensionsByKey;

    public ExtensionIndex() {
        this.extensionsByKey = new HashMap<>();
    }

    public ExtensionIndex(int i8) {
        this.extensionsByKey = Collections.emptyMap();
    }

    public final LiteMessage.Extension findExtension(int i8, ContainingMessage message) {
        return this.extensionsByKey.get(new ObjectIntKey(message, i8));
    }

    public static final class ObjectIntKey {
        public final Object object;
        public final int number;

        public ObjectIntKey(Object obj, int i8) {
            this.object = obj;
            this.number = i8;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }
            ObjectIntKey objectIntKey = (ObjectIntKey) obj;
            // The object is compared by identity, so two distinct but equal message objects give
            // different keys.
            if (this.object == objectIntKey.object && this.number == objectIntKey.number) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // identityHashCode keeps the hash consistent with the identity check in equals.
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }
    }
}
