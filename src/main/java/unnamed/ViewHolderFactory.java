/*
 * Single-method factory that builds a view holder for the given RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderFactory<VH extends RecyclerView.ViewHolder> {
    RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView);
}
