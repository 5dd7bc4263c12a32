/*
 * Binds either of two profile layouts into one type. The activity passes every view of its layout
 * to the public constructor. The fragment gets its three views through inflate and bind, which
 * find them by id and stop at the first id not found, naming it. Each constructor sets the other
 * layout's fields to null, so code must read only the fields of the layout it built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;

import lu.belviria.telecom.mypost.R;

/**
 * Views of the two profile layouts that share this binding: activity_profile_management (the profile
 * screen with roles, options and consumption, built by ProfileManagementActivity through the public
 * constructor) and fragment_profile_management (the profile page with its feature list, built by
 * inflate). The fields of the other layout are null. In the activity root and rootLayout are the same
 * layout root.
 */
public final class ProfileManagementBinding implements ViewBinding {
    /**
     * Filled by both constructors and returned by getRoot, so it is the one field both layouts can
     * rely on.
     */
    public final ConstraintLayout root;
    public final SwitchCompat powerUserSwitch;
    public final LottieAnimationView loadingAnimation;
    public final View topView;
    public final Button actionButton;
    public final ConstraintLayout clickableLayout;
    public final ConstraintLayout bottomButton;
    public final ImageView backButton;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView editButton;
    public final TextView errorView;
    public final ImageView arrowImage;
    public final LinearLayout clickableRow;
    public final Button consentsButton;
    public final CircleImageView profileImage;
    public final ImageView infoButton;
    public final Button superAdminButton;
    public final ImageView optionsIcon;
    public final TextView optionsTitle;
    /**
     * ProfileClickListener makes this overlay visible, together with loadingAnimation, while the
     * contacts app is open.
     */
    public final View contactsOverlay;
    public final LinearLayout roleLayout;
    public final LinearLayout optionsContainer;
    public final LinearLayout roleSwitchesLayout;
    public final TextView outOfBundleTitle;
    public final View consumptionSeparator;
    public final RecyclerView consumptionList;
    public final SwitchCompat adminSwitch;
    public final ImageView roleImage;
    public final View bottomView;
    public final TextView roleText;
    public final TextView powerUserLabel;
    public final TextView adminLabel;
    public final CheckBox favoriteCheckBox;
    public final View footerView;
    public final TextView outOfBundleLabel;
    public final TextView nameText;
    public final TextView outOfBundleValue;
    /**
     * favoriteButton and recyclerView are filled only by bind, that is, for the fragment layout.
     * The activity constructor leaves them null.
     */
    public final ImageView favoriteButton;
    public final RecyclerView recyclerView;

    /**
     * Used by the activity for activity_profile_management. Every argument is stored as given,
     * without checks.
     */
    public ProfileManagementBinding(
            ConstraintLayout root, SwitchCompat powerUserSwitch, LottieAnimationView loadingAnimation,
            View topView, Button actionButton, ConstraintLayout clickableLayout,
            ConstraintLayout bottomButton, ImageView backButton, ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, ImageView editButton, TextView errorView, ImageView arrowImage,
            LinearLayout clickableRow, Button consentsButton, CircleImageView profileImage,
            ImageView infoButton, Button superAdminButton, ImageView optionsIcon, TextView optionsTitle,
            View contactsOverlay, LinearLayout roleLayout, LinearLayout optionsContainer,
            LinearLayout roleSwitchesLayout, TextView outOfBundleTitle, View consumptionSeparator,
            RecyclerView consumptionList, SwitchCompat adminSwitch, ImageView roleImage, View bottomView,
            TextView roleText, TextView powerUserLabel, TextView adminLabel, CheckBox favoriteCheckBox,
            View footerView, TextView outOfBundleLabel, TextView nameText, TextView outOfBundleValue) {
        this.root = root;
        this.powerUserSwitch = powerUserSwitch;
        this.loadingAnimation = loadingAnimation;
        this.topView = topView;
        this.actionButton = actionButton;
        this.clickableLayout = clickableLayout;
        this.bottomButton = bottomButton;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.editButton = editButton;
        this.errorView = errorView;
        this.arrowImage = arrowImage;
        this.clickableRow = clickableRow;
        this.consentsButton = consentsButton;
        this.profileImage = profileImage;
        this.infoButton = infoButton;
        this.superAdminButton = superAdminButton;
        this.optionsIcon = optionsIcon;
        this.optionsTitle = optionsTitle;
        this.contactsOverlay = contactsOverlay;
        this.roleLayout = roleLayout;
        this.optionsContainer = optionsContainer;
        this.roleSwitchesLayout = roleSwitchesLayout;
        this.outOfBundleTitle = outOfBundleTitle;
        this.consumptionSeparator = consumptionSeparator;
        this.consumptionList = consumptionList;
        this.adminSwitch = adminSwitch;
        this.roleImage = roleImage;
        this.bottomView = bottomView;
        this.roleText = roleText;
        this.powerUserLabel = powerUserLabel;
        this.adminLabel = adminLabel;
        this.favoriteCheckBox = favoriteCheckBox;
        this.footerView = footerView;
        this.outOfBundleLabel = outOfBundleLabel;
        this.nameText = nameText;
        this.outOfBundleValue = outOfBundleValue;
        // These two views belong to the fragment layout, which this constructor never sees.
        this.favoriteButton = null;
        this.recyclerView = null;
    }

    /**
     * This constructor is private, so the fragment form can only come from bind, which has already
     * checked that both views exist.
     */
    private ProfileManagementBinding(
            ConstraintLayout root, ImageView favoriteButton, RecyclerView recyclerView) {
        this.root = root;
        this.favoriteButton = favoriteButton;
        this.recyclerView = recyclerView;
        // Every activity-only field is null in this form, so reading powerUserSwitch or any other
        // of them from fragment code gives null.
        this.powerUserSwitch = null;
        this.loadingAnimation = null;
        this.topView = null;
        this.actionButton = null;
        this.clickableLayout = null;
        this.bottomButton = null;
        this.backButton = null;
        this.rootLayout = null;
        this.contentLayout = null;
        this.editButton = null;
        this.errorView = null;
        this.arrowImage = null;
        this.clickableRow = null;
        this.consentsButton = null;
        this.profileImage = null;
        this.infoButton = null;
        this.superAdminButton = null;
        this.optionsIcon = null;
        this.optionsTitle = null;
        this.contactsOverlay = null;
        this.roleLayout = null;
        this.optionsContainer = null;
        this.roleSwitchesLayout = null;
        this.outOfBundleTitle = null;
        this.consumptionSeparator = null;
        this.consumptionList = null;
        this.adminSwitch = null;
        this.roleImage = null;
        this.bottomView = null;
        this.roleText = null;
        this.powerUserLabel = null;
        this.adminLabel = null;
        this.favoriteCheckBox = null;
        this.footerView = null;
        this.outOfBundleLabel = null;
        this.nameText = null;
        this.outOfBundleValue = null;
    }

    public static ProfileManagementBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, and that root is the view bind must receive. The parent is still used to build
        // the root's layout params.
        View root = inflater.inflate(R.layout.fragment_profile_management, parent, false);
        // With false, the caller adds the view itself; a fragment's onCreateView result, for
        // example, is added by the FragmentManager.
        if (attachToParent) {
            // Adding the view by hand gives the same result as attaching during inflate. parent
            // must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of layout fragment_profile_management in rootView; the first one missing is
     * named in the exception.
     */
    public static ProfileManagementBinding bind(View rootView) {
        // id always holds the last id looked up, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.favorite_button;
            // findChildViewById searches below rootView; a null result means the layout has no
            // favorite_button.
            ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so bind works only on a layout whose root is
            // one; any other root type throws ClassCastException.
            return new ProfileManagementBinding((ConstraintLayout) rootView, favoriteButton, recyclerView);
        }
        // If recycler_view is not found, id is R.id.recycler_view and getResourceName gives the
        // name in the form <package>:id/recycler_view. The message then reads "Missing required
        // view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // This line is reached only through a break. A layout with both views returns above and
        // never builds this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
