/*
 * Adapter holding one PhotoItemList: the constructor passes the new list to addAdapter and then
 * calls cacheSizes, and every other method forwards to that list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class AutoCompleteAdapter<Item extends AdapterItem2> extends AdapterBase<Item> {
    public PhotoItemList<Item> items;

    public AutoCompleteAdapter() {
        addAdapter(items = new PhotoItemList<>());
        cacheSizes();
    }

    public final void insertAt(int position, InsertableItem item) {
        PhotoItemList itemList = this.items;
        // Inserts wrap the single item in a one-element list, while add wraps its item in a
        // one-element array.
        itemList.addAt(position, CollectionsKt.listOf(new AdapterItem2[]{item}));
    }

    public final void add(AppendableItem item) {
        items.addItems(new AdapterItem2[]{item});
    }

    public final void refresh() {
        PhotoItemList<Item> itemList = this.items;
        AdapterBase<Item> adapter = itemList.adapter;
        // Clears the list's entries, passing the parent adapter's pre-item count for the list's
        // order, or 0 when the list has no adapter.
        itemList.entries.clear(adapter != null ? adapter.getPreItemCount(itemList.order) : 0);
    }

    public final Item getItem(int i) {
        return items.getItem(i);
    }

    public final int getSize() {
        return items.getItemCount();
    }

    public final List<Item> getItems() {
        return items.getItems();
    }

    public final int indexOf(Item item) {
        return items.indexOf(item);
    }

    public final void removeAt(int i) {
        items.removeAt(i);
    }
}
