package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lu.belviria.telecom.mypost.R;

/**
 * Views of layout toggle_row: a row whose arrow and background follow its folded state.
 * background is the layout root itself.
 */
public final class ToggleRowBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final ImageView arrow;
    public final ConstraintLayout background;

    private ToggleRowBinding(ConstraintLayout root, ImageView arrow) {
        this.root = root;
        this.arrow = arrow;
        this.background = root;
    }

    public static ToggleRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.toggle_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of layout toggle_row in rootView; the first one missing is
     * named in the exception.
     */
    public static ToggleRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            return new ToggleRowBinding((ConstraintLayout) rootView, arrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
