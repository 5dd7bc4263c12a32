/*
 * Holds the already-found views of the contracts_expandable layout so that callers can reach them
 * as fields. Each download button (contract, invoice, order recap) has its own progress bar, and
 * getRoot hands back the top layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout contracts_expandable: a folding block with the contract, invoice and order recap
 * downloads. root and rootLayout are the same layout root.
 */
public final class ContractsExpandableBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView expandIcon;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ProgressBar contractProgressBar;
    public final TextView titleText;
    public final AppCompatButton contractButton;
    public final AppCompatButton invoiceButton;
    public final ProgressBar invoiceProgressBar;
    public final AppCompatButton recapOrderButton;
    public final ProgressBar recapOrderProgressBar;
    public final View separator;

    /**
     * Stores each argument as given, one per field, in declaration order. Nothing is looked up or
     * checked here, so the caller must pass the views of that layout.
     */
    public ContractsExpandableBinding(
            ConstraintLayout root, ImageView expandIcon, ConstraintLayout rootLayout,
            LinearLayout contentLayout, ProgressBar contractProgressBar, TextView titleText,
            AppCompatButton contractButton, AppCompatButton invoiceButton, ProgressBar invoiceProgressBar,
            AppCompatButton recapOrderButton, ProgressBar recapOrderProgressBar, View separator) {
        this.root = root;
        this.expandIcon = expandIcon;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.contractProgressBar = contractProgressBar;
        this.titleText = titleText;
        this.contractButton = contractButton;
        this.invoiceButton = invoiceButton;
        this.invoiceProgressBar = invoiceProgressBar;
        this.recapOrderButton = recapOrderButton;
        this.recapOrderProgressBar = recapOrderProgressBar;
        this.separator = separator;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns root, the view that the ViewBinding contract gives callers to place on the
        // screen.
        return this.root;
    }
}
