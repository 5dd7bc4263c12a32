/*
 * Holds the views of layout sepa_detail: the root, a loading layout and the mandate RecyclerView.
 * getRoot returns the root given to the constructor, and the order there is root, loading layout,
 * list.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout sepa_detail: the SEPA mandate list.
 */
public final class SepaDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout loadingLayout;
    public final RecyclerView mandateList;

    public SepaDetailBinding(
            ConstraintLayout root, ConstraintLayout loadingLayout, RecyclerView mandateList) {
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.mandateList = mandateList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
