/*
 * Holds two views already found in an inflated layout and hands them back unchanged; getRoot
 * returns the root given to the constructor, as the ViewBinding contract requires.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout user_club_register_activity: the survey screen and its close button.
 */
public final class UserClubRegisterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;

    public UserClubRegisterBinding(ConstraintLayout root, ImageView backButton) {
        this.root = root;
        this.backButton = backButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returning ConstraintLayout instead of View lets callers use the root's layout type
        // without a cast.
        return this.root;
    }
}
