package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout horizontal_gauge: a bar whose end follows the guideline. variant is the layout number
 * the caller passes.
 */
public final class HorizontalGaugeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Guideline guideline;
    public final View bar;
    public final int variant;

    public HorizontalGaugeBinding(ConstraintLayout root, Guideline guideline, View bar, int variant) {
        this.root = root;
        this.guideline = guideline;
        this.bar = bar;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
