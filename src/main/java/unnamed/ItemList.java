/*
 * A raw List that also supports observers, snapshots, indexed item lookup and an unmodifiable view
 * of its items.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {
    void registerObserver(ItemObserver observer);

    ItemList snapshot();

    Object getItemAt(int position);

    List<?> getUnmodifiableItems();
}
