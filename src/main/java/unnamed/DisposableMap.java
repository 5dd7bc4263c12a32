/*
 * A sorted entry map whose keys are field descriptors; freezing it first freezes each key, in both
 * the array part and the overflow part, and then freezes the map itself.
 */
package unnamed;

import java.util.Map;

public final class DisposableMap extends SortedEntryMap<Object, Object> {
    public DisposableMap(int arraySize) {
        super(arraySize);
    }

    @Override
    public final void makeImmutable() {
        if (!immutable) {
            for (int i = 0; i < getNumEntries(); i++) {
                ((FieldSet2.Descriptor) getEntryAt(i).getKey()).makeImmutable();
            }
            for (Map.Entry<Object, Object> entry2 : getOverflowEntries()) {
                ((FieldSet2.Descriptor) entry2.getKey()).makeImmutable();
            }
        }
        super.makeImmutable();
    }
}
