package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout options: the option list with its empty and loading states.
 */
public final class OptionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout emptyLayout;
    public final ConstraintLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public OptionsBinding(
            ConstraintLayout root, ConstraintLayout emptyLayout, ConstraintLayout loadingLayout,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
