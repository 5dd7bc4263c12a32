/*
 * Holds the root of one inflated price range layout and the two text views for its upper and lower
 * bound, each set once in the constructor.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout range_text_view: the bounds of a price range.
 */
public final class RangeTextViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView maxRangeText;
    public final TextView minRangeText;

    public RangeTextViewBinding(ConstraintLayout root, TextView maxRangeText, TextView minRangeText) {
        this.root = root;
        this.maxRangeText = maxRangeText;
        this.minRangeText = minRangeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
