/*
 * Holds the views of the line card, all passed in already found: the root FrameLayout, the
 * ConstraintLayout action rows, the favorite icon and its label, the circular photo, the name, the
 * self label, the role icons and an overlay view. getRoot returns the FrameLayout that holds them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout account_fragment: the account header (photo, name, role) and its action rows.
 */
public final class AccountFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout primaryAction;
    public final View friendDeactivationOverlay;
    public final ImageView roleBadge;
    public final ConstraintLayout detailsAction;
    public final ConstraintLayout manageAction;
    public final ConstraintLayout removeAction;
    public final ImageView favoriteIcon;
    public final TextView favoriteLabel;
    public final ConstraintLayout editAction;
    public final CircleImageView photo;
    public final TextView displayName;
    public final TextView selfLabel;
    public final ImageView roleIcon;

    /**
     * Each argument is stored as given; nothing is looked up or checked here.
     */
    public AccountFragmentBinding(
            FrameLayout root, ConstraintLayout primaryAction, View friendDeactivationOverlay,
            ImageView roleBadge, ConstraintLayout detailsAction, ConstraintLayout manageAction,
            ConstraintLayout removeAction, ImageView favoriteIcon, TextView favoriteLabel,
            ConstraintLayout editAction, CircleImageView photo, TextView displayName, TextView selfLabel,
            ImageView roleIcon) {
        this.root = root;
        this.primaryAction = primaryAction;
        this.friendDeactivationOverlay = friendDeactivationOverlay;
        this.roleBadge = roleBadge;
        this.detailsAction = detailsAction;
        this.manageAction = manageAction;
        this.removeAction = removeAction;
        this.favoriteIcon = favoriteIcon;
        this.favoriteLabel = favoriteLabel;
        this.editAction = editAction;
        this.photo = photo;
        this.displayName = displayName;
        this.selfLabel = selfLabel;
        this.roleIcon = roleIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
