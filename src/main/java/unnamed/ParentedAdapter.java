package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter item that exposes its containing AdapterParent through getParent.
 */
public abstract interface ParentedAdapter<VH extends RecyclerView.ViewHolder> extends AdapterItem2<VH> {
    public abstract AdapterParent getParent();
}
