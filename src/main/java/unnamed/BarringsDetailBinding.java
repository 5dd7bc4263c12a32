/*
 * Holds the six views of one barring row, each passed in ready made, so that code filling the row
 * reaches them directly instead of looking each one up again; getRoot() answers with the container
 * for both ViewBinding and RootProvider.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

/**
 * Views of layout barrings_detail: one barring with its switch and the options shown under it.
 */
public final class BarringsDetailBinding implements ViewBinding, RootProvider {
    /**
     * The outermost view of the row, and the one getRoot() returns.
     */
    public final FrameLayout container;
    public final TextView subtitle;
    public final TextView description;
    public final LinearLayout optionsContainer;
    public final CustomSwitch switchView;
    public final TextView title;

    /**
     * Stores each reference exactly as passed, without checks, so a null view given here fails
     * only when that field is first used.
     */
    public BarringsDetailBinding(
            FrameLayout container, TextView subtitle, TextView description, LinearLayout optionsContainer,
            CustomSwitch switchView, TextView title) {
        this.container = container;
        this.subtitle = subtitle;
        this.description = description;
        this.optionsContainer = optionsContainer;
        this.switchView = switchView;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        // Its caller attaches this view as the row, with all the other fields as its descendants.
        return this.container;
    }
}
