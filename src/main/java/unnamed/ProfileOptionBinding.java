/*
 * Holds the views of one option row in a profile, which the caller has already found: title,
 * description, price and the option's switch.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout profile_option: one option of a profile with its switch.
 */
public final class ProfileOptionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SwitchCompat optionSwitch;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView priceText;

    /**
     * Stores each view as given, with no lookup or null check; getRoot returns root.
     */
    public ProfileOptionBinding(
            ConstraintLayout root, SwitchCompat optionSwitch, TextView descriptionText, TextView titleText,
            TextView priceText) {
        this.root = root;
        this.optionSwitch = optionSwitch;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
