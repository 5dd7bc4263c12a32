/*
 * Stores the three views of that screen as final fields set once in the constructor. getRoot
 * answers with the constraint layout root.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout advantages_informations: the screen hosting the advantages explanation.
 */
public final class AdvantagesInformationsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView errorView;
    public final ImageView toolbarIcon;

    public AdvantagesInformationsBinding(ConstraintLayout root, TextView errorView, ImageView toolbarIcon) {
        this.root = root;
        this.errorView = errorView;
        this.toolbarIcon = toolbarIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
