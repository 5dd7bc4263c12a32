package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of layout include_container, included in other layouts: an empty frame, which is the
 * included root.
 */
public final class IncludeContainerBinding implements ViewBinding {
    public final FrameLayout container;

    private IncludeContainerBinding(FrameLayout container) {
        this.container = container;
    }

    public static IncludeContainerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeContainerBinding((FrameLayout) rootView);
    }

    @Override
    public FrameLayout getRoot() {
        return this.container;
    }
}
