/*
 * Inflates or binds the invoice settings layout. inflate builds the view tree, adds it to the
 * parent only on request, then hands the root to bind. bind finds each child by ID and wraps both
 * included frames in IncludeContainerBinding. It stops at the first absent view and throws with
 * that view's resource name, so a binding is only created when all five views exist.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lu.belviria.telecom.mypost.R;

/**
 * Views of layout fragment_invoice_settings: two included frames over the refreshable settings list.
 */
public final class FragmentInvoiceSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludeContainerBinding firstInclude;
    public final RecyclerView recyclerView;
    public final IncludeContainerBinding secondInclude;
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentInvoiceSettingsBinding(ConstraintLayout root, IncludeContainerBinding firstInclude,
            RecyclerView recyclerView, IncludeContainerBinding secondInclude, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.firstInclude = firstInclude;
        this.recyclerView = recyclerView;
        this.secondInclude = secondInclude;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FragmentInvoiceSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so the view passed to bind is
        // the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_invoice_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of layout fragment_invoice_settings in rootView; the first one missing is
     * named in the exception.
     */
    public static FragmentInvoiceSettingsBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so a break out of the labelled block
        // leaves exactly the absent ID behind for the error message.
        int id;
        missingId: {
            id = R.id.first_include;
            View firstInclude = ViewBindings.findChildViewById(rootView, id);
            if (firstInclude == null) {
                break missingId;
            }
            // The first include is bound as soon as it is found, before the list is looked up, so
            // lookups happen in layout order: first include, list, second include, refresh layout.
            IncludeContainerBinding firstIncludeBinding = IncludeContainerBinding.bind(firstInclude);
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.second_include;
            View secondInclude = ViewBindings.findChildViewById(rootView, id);
            if (secondInclude == null) {
                break missingId;
            }
            IncludeContainerBinding secondIncludeBinding = IncludeContainerBinding.bind(secondInclude);
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            // The cast requires the given root to be a ConstraintLayout; binding any other root
            // throws ClassCastException even when every child exists.
            return new FragmentInvoiceSettingsBinding((ConstraintLayout) rootView, firstIncludeBinding, recyclerView,
                    secondIncludeBinding, swipeRefreshLayout);
        }
        // getResourceName returns the package:type/name form, so an absent list yields a message
        // ending in id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
