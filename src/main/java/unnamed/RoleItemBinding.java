package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout role_item: a role icon with its name. The root is passed last.
 */
public final class RoleItemBinding implements ViewBinding, RootProvider {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;

    public RoleItemBinding(ImageView icon, TextView label, ConstraintLayout root) {
        this.icon = icon;
        this.label = label;
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
