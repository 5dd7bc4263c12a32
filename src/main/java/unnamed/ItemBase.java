/*
 * Base for adapter items that holds the owning adapter and an order, which stays -1 until setOrder
 * is called.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class ItemBase<Item extends AdapterItem2<? extends RecyclerView.y>> implements ItemInterface<Item> {

    public AdapterBase<Item> adapter;
    public int order = -1;

    @Override
    public final Item getItemAt(final int position) {
        // Works only when the subclass is also an Adapter; otherwise the cast throws.
        return (Item) ((unnamed.Adapter) this).getAdapterItem(position);
    }

    @Override
    public final void setOrder(final int order) {
        this.order = order;
    }

    @Override
    public final int getOrder() {
        return order;
    }
}
