package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout item_text_header: one title. The root is passed last.
 */
public final class TextHeaderBinding implements ViewBinding, RootProvider {
    public final TextView title;
    public final ConstraintLayout root;

    public TextHeaderBinding(TextView title, ConstraintLayout root) {
        this.title = title;
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
