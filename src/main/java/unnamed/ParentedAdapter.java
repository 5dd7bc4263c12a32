/*
 * FastAdapter item type that also exposes its parent item.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IParentItem;
import androidx.recyclerview.widget.RecyclerView;

public abstract interface ParentedAdapter<VH extends RecyclerView.ViewHolder> extends IItem<VH> {
    public abstract IParentItem<?> getParent();
}
