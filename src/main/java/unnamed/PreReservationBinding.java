/*
 * Holds the views of the pre_reservation screen as passed to the constructor: a no-connection
 * message, a loading indicator and the list, all inside a frame root. Unlike the phone and photo
 * bindings, it implements only ViewBinding, not RootProvider.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout pre_reservation: the delivery options list.
 * root and contentView are the same layout root.
 */
public final class PreReservationBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView noConnexionView;
    public final ConstraintLayout loadingIndicator;
    public final RecyclerView recyclerView;
    public final FrameLayout contentView;

    /**
     * The constructor finds no views itself, so the caller must look up each one.
     */
    public PreReservationBinding(
            FrameLayout root, TextView noConnexionView, ConstraintLayout loadingIndicator,
            RecyclerView recyclerView, FrameLayout contentView) {
        this.root = root;
        this.noConnexionView = noConnexionView;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
