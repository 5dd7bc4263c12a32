/*
 * Item visitor that adds each visited adapter item whose isVisible returns true to the given
 * collection; the other two visit arguments are ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class VisibleItemCollector implements ItemVisitor<AdapterItem<? extends RecyclerView.ViewHolder>> {
    public final ItemCollection items;

    public VisibleItemCollector(ItemCollection itemCollection) {
        this.items = itemCollection;
    }

    @Override
    public final void visit(ItemInterface itemInterface, AdapterItem<? extends RecyclerView.ViewHolder> adapterItem, int i8) {
        if (adapterItem.isVisible()) {
            this.items.add(adapterItem);
        }
    }
}
