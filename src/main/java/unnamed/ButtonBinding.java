package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout button: one button in a padded frame.
 * root and container are the same layout root.
 */
public final class ButtonBinding implements ViewBinding, RootProvider {
    public final FrameLayout root;
    public final AppCompatButton button;
    public final FrameLayout container;

    public ButtonBinding(FrameLayout root, AppCompatButton button, FrameLayout container) {
        this.root = root;
        this.button = button;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
