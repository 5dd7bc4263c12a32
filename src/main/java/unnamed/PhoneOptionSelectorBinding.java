/*
 * Gives typed access to the views of phone_option_selector. inflate builds the layout and passes
 * it to bind, which finds the option container and wraps it together with the root. Callers that
 * already hold an inflated view, such as a list item's view holder, call bind directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lu.belviria.telecom.mypost.R;

/**
 * Views of layout phone_option_selector: a row of option labels, one text view per phone option.
 */
public final class PhoneOptionSelectorBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final LinearLayout optionContainer;

    private PhoneOptionSelectorBinding(ConstraintLayout root, LinearLayout optionContainer) {
        this.root = root;
        this.optionContainer = optionContainer;
    }

    public static PhoneOptionSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching so that bind always works on the new root; when
        // attaching is asked for, it is done by hand just after.
        View root = inflater.inflate(R.layout.phone_option_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of layout phone_option_selector in rootView; the first one missing is
     * named in the exception.
     */
    public static PhoneOptionSelectorBinding bind(View rootView) {
        int id;
        // The labelled block gives lookups one shared failure path: a missing view breaks out with
        // its id still held in id.
        missingId: {
            id = R.id.option_container;
            LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, the layout's root type, or this cast throws.
            return new PhoneOptionSelectorBinding((ConstraintLayout) rootView, optionContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
