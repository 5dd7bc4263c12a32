/*
 * Holds the views of one photo row exactly as passed to the constructor, with no lookup of its
 * own; getRoot returns root, which also satisfies RootProvider.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout photo_item: one taken photo with its remove button.
 */
public final class PhotoItemBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final ImageView photoImage;
    public final ImageButton actionButton;

    /**
     * Views are stored as given, so a null argument stays null.
     */
    public PhotoItemBinding(ConstraintLayout root, ImageView photoImage, ImageButton actionButton) {
        this.root = root;
        this.photoImage = photoImage;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
