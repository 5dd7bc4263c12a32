package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the payments list layout (fragment_payments_list, and payments_list of the newer screen).
 * The two screens name the same views differently: rootView is root, rootContainerLayout is
 * rootLayout, connexionErrorTextView is errorText and swipeLayout is swipeRefresh. root and rootLayout
 * are the same layout root.
 */
public final class PaymentsListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout placeholderLayout;
    public final TextView errorText;
    public final ConstraintLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootContainerLayout;
    public final TextView connexionErrorTextView;
    public final SwipeRefreshLayout swipeLayout;

    public PaymentsListBinding(
            ConstraintLayout root, ConstraintLayout rootLayout, ConstraintLayout placeholderLayout,
            TextView errorText, ConstraintLayout loadingLayout, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.placeholderLayout = placeholderLayout;
        this.errorText = errorText;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.rootView = root;
        this.rootContainerLayout = rootLayout;
        this.connexionErrorTextView = errorText;
        this.swipeLayout = swipeRefresh;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
