/*
 * Holds the views of the phone choice layout: content and loader layouts and the phone list,
 * stored as given for the screen that shows them.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout fragment_recommitment_phone_choice: the phone list.
 * root and contentLayout are the same layout root.
 */
public final class FragmentRecommitmentPhoneChoiceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout loaderLayout;
    public final RecyclerView phoneList;

    /**
     * No lookup or null check happens; root and contentLayout receive the same view, while
     * loaderLayout is a separate layout.
     */
    public FragmentRecommitmentPhoneChoiceBinding(
            ConstraintLayout root, ConstraintLayout contentLayout, ConstraintLayout loaderLayout,
            RecyclerView phoneList) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.loaderLayout = loaderLayout;
        this.phoneList = phoneList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
