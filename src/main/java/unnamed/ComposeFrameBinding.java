package unnamed;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout fragment_userclub: a frame holding one compose view. variant is the layout number the
 * caller passes.
 */
public final class ComposeFrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final ComposeView composeView;
    public final int variant;

    public ComposeFrameBinding(FrameLayout root, ComposeView composeView, int variant) {
        this.root = root;
        this.composeView = composeView;
        this.variant = variant;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
