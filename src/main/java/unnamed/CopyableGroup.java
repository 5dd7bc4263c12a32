/*
 * Copies a group: the three attributes are carried over, and the new group's child list is filled,
 * in the same order, with the result of each child's own copy.
 */
package unnamed;

import java.util.ArrayList;

public final class CopyableGroup extends CopyableBase {
    @Override
    public final CopyableElement copy() {
        CopyableGroup group = new CopyableGroup();
        group.attr1 = this.attr1;
        group.attr2 = this.attr2;
        group.attr3 = this.attr3;
        ArrayList children = group.children;
        ArrayList ownChildren = this.children;
        ArrayList copies = new ArrayList<>(IterableHelpers.sizeOf(ownChildren));
        for (CopyableElement child : (ArrayList<CopyableElement>) ownChildren) {
            copies.add(child.copy());
        }
        children.addAll(copies);
        return group;
    }
}
