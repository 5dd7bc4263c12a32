package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lu.belviria.telecom.mypost.R;

/**
 * Views of layout expandable_section: a summary that unfolds its details under an arrow.
 * The details are constrained inside container, which is the layout root itself.
 */
public final class ExpandableSectionBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final ImageView arrow;
    public final TextView details;
    public final TextView summary;
    public final ConstraintLayout container;

    private ExpandableSectionBinding(
            ConstraintLayout root, ImageView arrow, TextView details, TextView summary) {
        this.root = root;
        this.arrow = arrow;
        this.details = details;
        this.summary = summary;
        this.container = root;
    }

    public static ExpandableSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.expandable_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of layout expandable_section in rootView; the first one missing is
     * named in the exception.
     */
    public static ExpandableSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }
            id = R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }
            return new ExpandableSectionBinding((ConstraintLayout) rootView, arrow, details, summary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
