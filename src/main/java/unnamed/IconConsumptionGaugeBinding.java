/*
 * Holds the views of the gauge layout so callers reach the ring, icon, title and background view
 * without lookups; the constructor only stores what it is given and getRoot hands back the
 * ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lu.belviria.telecom.mypost.ui.view.consumption.CustomConsumptionRing;

/**
 * Views of layout icon_consumption_gauge: an icon inside a consumption ring, with its title.
 */
public final class IconConsumptionGaugeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    public final CustomConsumptionRing ring;
    public final View background;

    /**
     * Nothing is looked up or checked here, so the caller must pass views from the same inflated
     * layout.
     */
    public IconConsumptionGaugeBinding(
            ConstraintLayout root, ImageView icon, TextView title, CustomConsumptionRing ring, View background) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.ring = ring;
        this.background = background;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
