package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout onboarding_profile: a profile avatar with its name and role icon.
 * root and rootLayout are the same layout root; variant is the layout number the caller passes.
 */
public final class OnboardingProfileBinding implements ViewBinding {
    public final RelativeLayout root;
    public final CircleImageView avatar;
    public final TextView name;
    public final ImageView roleIcon;
    public final RelativeLayout rootLayout;
    public final int variant;

    public OnboardingProfileBinding(
            RelativeLayout root, CircleImageView avatar, TextView name, ImageView roleIcon,
            RelativeLayout rootLayout, int variant) {
        this.root = root;
        this.avatar = avatar;
        this.name = name;
        this.roleIcon = roleIcon;
        this.rootLayout = rootLayout;
        this.variant = variant;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
