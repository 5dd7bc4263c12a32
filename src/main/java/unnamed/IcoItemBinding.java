package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lu.belviria.telecom.mypost.ui.view.consumption.IconConsumptionGauge;

/**
 * Views of layout ico_item: one balance icon with its ring gauge.
 * root and container are the same layout root.
 */
public final class IcoItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final IconConsumptionGauge gauge;
    public final ImageView icon;

    public IcoItemBinding(
            ConstraintLayout root, ConstraintLayout container, IconConsumptionGauge gauge, ImageView icon) {
        this.root = root;
        this.container = container;
        this.gauge = gauge;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
