package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout language_selection: one language row with its flag. The root is passed third;
 * root and container are the same layout root.
 */
public final class LanguageSelectionBinding implements ViewBinding, RootProvider {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;
    public final ConstraintLayout container;

    public LanguageSelectionBinding(
            ImageView icon, TextView label, ConstraintLayout root, ConstraintLayout container) {
        this.icon = icon;
        this.label = label;
        this.root = root;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
