/*
 * Holds the already-found views of the invoice list layout, so callers reach the download button
 * and the list through fields; getRoot returns the root passed in.
 */
package unnamed;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout fragment_invoice: the invoice list with its download button.
 */
public final class FragmentInvoiceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button downloadButton;
    public final RecyclerView recyclerView;

    /**
     * Stores each view as given, with no lookup or null check, so callers must pass the views of
     * this layout.
     */
    public FragmentInvoiceBinding(ConstraintLayout root, Button downloadButton, RecyclerView recyclerView) {
        this.root = root;
        this.downloadButton = downloadButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
