package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderFactory<VH extends RecyclerView.y> {
    RecyclerView.y createViewHolder(RecyclerView recyclerView);
}
