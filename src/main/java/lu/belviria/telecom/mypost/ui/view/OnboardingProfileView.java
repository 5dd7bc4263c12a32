/*
 * Profile card showing an account's avatar, display name and a role icon. The constructor inflates
 * the layout and binds the three required children, failing with the resource name of the first
 * missing one. bindProfile then fills them from an AccountModel, using defaults when the profile
 * or its photo is absent.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;

import unnamed.OnboardingProfileBinding;
import androidx.viewbinding.ViewBindings;

public class OnboardingProfileView extends FrameLayout {
    public OnboardingProfileBinding binding;

    public OnboardingProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View content = LayoutInflater.from(getContext()).inflate(2131559258, this, false);
        addView(content);

        // missingId advances only after each lookup succeeds, so the exception names the first
        // child that was not found.
        int missingId = 2131362714;
        CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(content, 2131362714);
        if (avatar != null) {
            missingId = 2131363026;
            TextView name = (TextView) ViewBindings.findChildViewById(content, 2131363026);
            if (name != null) {
                missingId = 2131363357;
                ImageView roleIcon = (ImageView) ViewBindings.findChildViewById(content, 2131363357);
                if (roleIcon != null) {
                    RelativeLayout root = (RelativeLayout) content;
                    binding = new OnboardingProfileBinding(root, avatar, name, roleIcon, root, 2);
                    return;
                }
            }
        }
        String resourceName = content.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindProfile(boolean connected, AccountModel profile) {
        // A null profile clears the name.
        binding.name.setText(profile != null ? profile.getDisplayName() : null);

        // The border marks the connected state. Its width comes from a dimension, cast to int so
        // any fraction is dropped, and it is zero when not connected.
        if (connected) {
            ((CircleImageView) binding.avatar).setBorderWidth((int) binding.avatar.getResources().getDimension(2131165271));
        } else {
            ((CircleImageView) binding.avatar).setBorderWidth(0);
        }

        // A null profile or photo URI shows a default drawable. Otherwise the URI string is parsed
        // and loaded directly.
        if (profile == null || profile.getPhotoURI() == null) {
            ((CircleImageView) binding.avatar).setImageResource(2131231373);
        } else {
            ((CircleImageView) binding.avatar).setImageURI(Uri.parse(profile.getPhotoURI()));
        }
        // With no profile, the role icon keeps its previous image. A role outside these four cases
        // leaves it unchanged too, and a null role throws NullPointerException from the switch.
        if (profile != null) {
            switch (profile.getRole()) {
                case USER:
                    ((ImageView) binding.roleIcon).setImageResource(2131231297);
                    break;
                case ADMIN:
                    ((ImageView) binding.roleIcon).setImageResource(2131231287);
                    break;
                case POWER_USER:
                    ((ImageView) binding.roleIcon).setImageResource(2131231296);
                    break;

                case SUPER_ADMIN:
                    ((ImageView) binding.roleIcon).setImageResource(2131231298);
                    break;
            }
        }
    }
}
