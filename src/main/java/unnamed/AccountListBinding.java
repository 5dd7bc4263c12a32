/*
 * Holds the root ConstraintLayout and the RecyclerView of an account list, both passed in; getRoot
 * serves both ViewBinding and RootProvider.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout view_account_list: a horizontal list of accounts.
 */
public final class AccountListBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public AccountListBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
