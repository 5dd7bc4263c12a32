/*
 * Holds the views of one advantage row, each stored once by the constructor. The class implements
 * RootProvider as well as ViewBinding, so it can be passed wherever either type is expected.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import lu.belviria.telecom.mypost.ui.view.CustomSwitch;

/**
 * Views of layout adapter_advantage_item: one advantage row with its switch.
 */
public final class AdvantageItemBinding implements ViewBinding, RootProvider {
    public final ConstraintLayout root;
    public final Button moreButton;
    public final CustomSwitch advantageSwitch;
    /**
     * subscriberRoleIcon and roleIcon are adjacent ImageView parameters, so passing them in the
     * wrong order compiles silently.
     */
    public final ImageView subscriberRoleIcon;
    public final ImageView roleIcon;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * Each argument is stored as given, with no null check, so a missing view fails only when that
     * field is used.
     */
    public AdvantageItemBinding(
            ConstraintLayout root, Button moreButton, CustomSwitch advantageSwitch,
            ImageView subscriberRoleIcon, ImageView roleIcon, TextView descriptionText, TextView titleText) {
        this.root = root;
        this.moreButton = moreButton;
        this.advantageSwitch = advantageSwitch;
        this.subscriberRoleIcon = subscriberRoleIcon;
        this.roleIcon = roleIcon;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
