package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout recommitment_phone_detail: the phone detail list.
 * root and container are the same layout root; variant is the layout number the caller passes.
 */
public final class RecommitmentPhoneDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final int variant;

    public RecommitmentPhoneDetailBinding(
            ConstraintLayout root, ConstraintLayout container, RecyclerView recyclerView, int variant) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
