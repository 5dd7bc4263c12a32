package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lu.belviria.telecom.mypost.R;

/**
 * Views of layout include_recycler_header: a list over a footer with its submit button. It is a
 * screen of its own (invoice settings) and is also included as the contracts header, whose callers
 * name the submit button button.
 */
public final class IncludeRecyclerHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout footerLayout;
    public final RecyclerView recyclerView;
    public final Button submitButton;
    public final Button button;

    private IncludeRecyclerHeaderBinding(ConstraintLayout rootLayout, ConstraintLayout footerLayout,
            RecyclerView recyclerView, Button submitButton) {
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.button = submitButton;
    }

    /**
     * Inflates without attaching to parent, which only supplies the layout parameters; a fragment
     * returns the root from onCreateView and its host attaches it.
     */
    public static IncludeRecyclerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static IncludeRecyclerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_recycler_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of layout include_recycler_header in rootView; the first one missing is
     * named in the exception.
     */
    public static IncludeRecyclerHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new IncludeRecyclerHeaderBinding((ConstraintLayout) rootView, footerLayout, recyclerView,
                    submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
