/*
 * Box node of an emittable UI tree that holds a modifier, a content alignment and child nodes.
 * copy duplicates the whole subtree, and toString prints the box together with its children.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class EmittableBox extends EmittableContainer {
    public Modifier modifier = Modifier.Companion.INSTANCE;
    public Alignment contentAlignment = Alignment.DEFAULT;

    public EmittableBox() {
        super(0, 3, false);
    }

    @Override
    public final Modifier getModifier() {
        return modifier;
    }

    @Override
    public final void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Emittable copy() {
        // The copy shares the modifier and alignment objects but deep-copies each child, so later
        // edits to either tree's child list leave the other tree unchanged.
        EmittableBox emittableBox = new EmittableBox();
        emittableBox.modifier = modifier;
        emittableBox.contentAlignment = contentAlignment;
        // Presizes the list to the child count, or to 10 if children is not a Collection.
        ArrayList<Emittable> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        for (Emittable child : (ArrayList<Emittable>) children) {
            copies.add(child.copy());
        }
        emittableBox.children.addAll(copies);
        return emittableBox;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmittableBox(modifier=").append(modifier);
        builder.append(", contentAlignment=").append(contentAlignment);
        builder.append("children=[\n").append(childrenToString()).append("\n])");
        return builder.toString();
    }
}
