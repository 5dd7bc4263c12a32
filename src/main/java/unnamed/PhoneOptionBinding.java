package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout phone_option: a request number row.
 * root and clickArea are the same layout root.
 */
public final class PhoneOptionBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout clickArea;
    public final TextView requestText;

    public PhoneOptionBinding(ConstraintLayout root, ConstraintLayout clickArea, TextView requestText) {
        this.root = root;
        this.clickArea = clickArea;
        this.requestText = requestText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
