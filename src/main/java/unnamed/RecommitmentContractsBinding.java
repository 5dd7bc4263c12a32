package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout recommitment_contracts, with the toolbar and the contracts header it includes.
 * loadingView is the non-admin container the caller shows while contracts load.
 */
public final class RecommitmentContractsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludeToolbarBinding toolbar;
    public final IncludeRecyclerHeaderBinding contractsHeader;
    public final ConstraintLayout loadingView;
    public final RecyclerView recyclerViewContracts;

    public RecommitmentContractsBinding(
            ConstraintLayout root, IncludeToolbarBinding toolbar,
            IncludeRecyclerHeaderBinding contractsHeader, ConstraintLayout loadingView,
            RecyclerView recyclerViewContracts) {
        this.root = root;
        this.toolbar = toolbar;
        this.contractsHeader = contractsHeader;
        this.loadingView = loadingView;
        this.recyclerViewContracts = recyclerViewContracts;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
