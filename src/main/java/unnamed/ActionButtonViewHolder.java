/*
 * Holds the three views of an action-button row, passed in already found; getRoot returns the
 * row's ConstraintLayout as a plain View for ViewBinding and RootProvider alike.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_action_button: the row, its button and the label shown on it.
 */
public final class ActionButtonViewHolder implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final TextView label;

    public ActionButtonViewHolder(ConstraintLayout root, AppCompatButton button, TextView label) {
        this.root = root;
        this.button = button;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
