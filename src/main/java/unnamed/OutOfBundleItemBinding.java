package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout out_of_bundle_item: the out-of-bundle amount.
 * root and container are the same layout root.
 */
public final class OutOfBundleItemBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView amountText;

    public OutOfBundleItemBinding(ConstraintLayout root, ConstraintLayout container, TextView amountText) {
        this.root = root;
        this.container = container;
        this.amountText = amountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
