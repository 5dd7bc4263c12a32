package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout billing_account_item: a billing account header that folds its item list.
 * root and container are the same layout root.
 */
public final class BillingAccountItemBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final RecyclerView items;
    public final ConstraintLayout header;
    public final ImageView arrow;
    public final ConstraintLayout container;
    public final TextView title;

    public BillingAccountItemBinding(
            ConstraintLayout root, RecyclerView items, ConstraintLayout header, ImageView arrow,
            ConstraintLayout container, TextView title) {
        this.root = root;
        this.items = items;
        this.header = header;
        this.arrow = arrow;
        this.container = container;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
