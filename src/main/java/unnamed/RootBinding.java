/*
 * Wraps a root view group and a content view. getRoot casts the root according to the variant: 0
 * means FrameLayout, and any other value means ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding implements RootProvider {
    public final View contentView;
    public final ViewGroup root;
    public final int variant;

    public RootBinding(ViewGroup root, View contentView, int variant) {
        this.variant = variant;
        this.root = root;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                // A root of the wrong type for its variant fails here with a ClassCastException.
                return (FrameLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
