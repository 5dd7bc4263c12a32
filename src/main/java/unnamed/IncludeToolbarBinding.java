package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout include_toolbar, included in other layouts: the toolbar is the included root.
 */
public final class IncludeToolbarBinding implements ViewBinding {
    public final Toolbar root;

    private IncludeToolbarBinding(Toolbar root) {
        this.root = root;
    }

    public static IncludeToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeToolbarBinding((Toolbar) rootView);
    }

    @Override
    public Toolbar getRoot() {
        return this.root;
    }
}
