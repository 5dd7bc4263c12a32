/*
 * Holds the views of one account row, passed in already found: the root, an action button image,
 * the role badge and icon, the circular photo, the name and the master label. getRoot answers for
 * both ViewBinding and RootProvider, so callers of either kind get the same root.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of one account row (layout item_account), made by AccountItem.createBinding.
 */
public final class AccountViewHolder implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final ImageView actionButton;
    public final ImageView roleBadge;
    public final CircleImageView photo;
    public final TextView nameText;
    public final TextView masterLabel;
    public final ImageView roleIcon;

    /**
     * Stores each view as given, without checking it.
     */
    public AccountViewHolder(ConstraintLayout root, ImageView actionButton, ImageView roleBadge, CircleImageView photo,
                             TextView nameText, TextView masterLabel, ImageView roleIcon) {
        this.root = root;
        this.actionButton = actionButton;
        this.roleBadge = roleBadge;
        this.photo = photo;
        this.nameText = nameText;
        this.masterLabel = masterLabel;
        this.roleIcon = roleIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
