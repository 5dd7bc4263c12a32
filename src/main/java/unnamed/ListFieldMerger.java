/*
 * Merges and freezes list-valued fields of message objects, reading and writing each field through
 * FieldAccess at a raw offset. mergeListField appends the other message's list to this message's
 * list. Before appending, it replaces a read-only target list with a mutable copy of a matching
 * kind so that addAll can succeed. makeListImmutable turns the field's list into a read-only form:
 * a snapshot, an unmodifiable wrapper, or an in-place freeze for ManagedProtoList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldMerger extends FieldSchemaBase {
    /**
     * Runtime class of the wrapper that Collections.unmodifiableList returns for an empty list;
     * lists of this class are treated as already read-only.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Both messages must hold non-null lists at offset. Example: target [a, b] and other [c] give
     * target [a, b, c]. An empty target with other [c] stores the other message's own list object
     * in this message's field. An empty other leaves the target's list, possibly a fresh mutable
     * copy.
     */
    @Override
    public final void mergeListField(long offset, Object message, Object otherMessage) {
        List otherList = (List) FieldAccess.getObject(otherMessage, offset);
        int size = otherList.size();
        List targetList = (List) FieldAccess.getObject(message, offset);
        // The replacement built for an empty target is overwritten at the end, since targetSize is
        // then 0 and the field is set to otherList.
        if (targetList.isEmpty()) {
            if (targetList instanceof ItemList) {
                targetList = new MutableLazyList(size);
            } else if ((targetList instanceof ProtoList) && (targetList instanceof ManagedProtoList)) {
                targetList = ((ManagedProtoList) targetList).copyWithCapacity(size);
            } else {
                targetList = new ArrayList(size);
            }
            FieldAccess.putObject(offset, message, targetList);
        } else {
            if (unmodifiableListClass.isAssignableFrom(targetList.getClass())) {
                // Capacity covers both lists so the later addAll need not grow the copy.
                ArrayList arrayList = new ArrayList(targetList.size() + size);
                arrayList.addAll(targetList);
                FieldAccess.putObject(offset, message, arrayList);
                targetList = arrayList;
            } else if (targetList instanceof ReadOnlyLazyList) {
                MutableLazyList mutableLazyList = new MutableLazyList(targetList.size() + size);
                mutableLazyList.addAll((ReadOnlyLazyList) targetList);
                FieldAccess.putObject(offset, message, mutableLazyList);
                targetList = mutableLazyList;
            } else if ((targetList instanceof ProtoList) && (targetList instanceof ManagedProtoList)) {
                ManagedProtoList managedProtoList = (ManagedProtoList) targetList;
                if (!managedProtoList.isMutable()) {
                    targetList = managedProtoList.copyWithCapacity(targetList.size() + size);
                    FieldAccess.putObject(offset, message, targetList);
                }
            }
        }
        int targetSize = targetList.size();
        int otherSize = otherList.size();
        if (targetSize > 0 && otherSize > 0) {
            targetList.addAll(otherList);
        }
        if (targetSize > 0) {
            otherList = targetList;
        }
        FieldAccess.putObject(offset, message, otherList);
    }

    /**
     * A ManagedProtoList is frozen in place and never rewrapped, and a list already of the wrapper
     * class is left alone; every other list is replaced in the field.
     */
    @Override
    public final void makeListImmutable(Object message, long offset) {
        List unmodifiableList;
        List list = (List) FieldAccess.getObject(message, offset);
        if (list instanceof ItemList) {
            unmodifiableList = ((ItemList) list).snapshot();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof ProtoList) && (list instanceof ManagedProtoList)) {
                ManagedProtoList managedProtoList = (ManagedProtoList) list;
                if (managedProtoList.isMutable()) {
                    managedProtoList.makeImmutable();
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        }
        FieldAccess.putObject(offset, message, unmodifiableList);
    }
}
