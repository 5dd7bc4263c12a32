package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout item_icon_text: an icon and a label. container and root are the layout root.
 */
public final class IconTextViewHolder implements ViewBinding {
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout container;
    public final ConstraintLayout root;

    public IconTextViewHolder(ImageView icon, TextView label, ConstraintLayout container, ConstraintLayout root) {
        this.icon = icon;
        this.label = label;
        this.container = container;
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
