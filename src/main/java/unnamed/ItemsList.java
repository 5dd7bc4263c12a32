/*
 * An item list that creates an ItemsAdapter over its items as its keyframe animation adapter.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsList extends ItemsListBase<Item, Item> {
    public ItemsList(ArrayList items) {
        super(items);
    }

    @Override
    public final BaseKeyframeAnimation createAdapter() {
        return new ItemsAdapter(this.items);
    }
}
