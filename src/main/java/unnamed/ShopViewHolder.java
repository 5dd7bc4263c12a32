/*
 * Holds the views of a delivery-mode row so callers reach them without lookups, and getRoot
 * returns the root passed in. The caller supplies every view, so the fields are only as right as
 * that constructor call.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout item_delivery_mode: the online and shop radio buttons. root and shopView are the
 * layout root.
 */
public final class ShopViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioButton onlineButton;
    public final RadioGroup radioGroup;
    public final ConstraintLayout shopView;
    public final RadioButton otherModeButton;

    /**
     * Arguments are stored as given; none of them is checked for null.
     */
    public ShopViewHolder(ConstraintLayout root, RadioButton onlineButton, RadioGroup radioGroup, ConstraintLayout shopView,
            RadioButton otherModeButton) {
        this.root = root;
        this.onlineButton = onlineButton;
        this.radioGroup = radioGroup;
        this.shopView = shopView;
        this.otherModeButton = otherModeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
