package unnamed;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout edit_profile: the profile photo and display name editor.
 */
public final class EditProfileBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView loadingView;
    public final ImageView editPhotoButton;
    public final TextView saveButton;
    public final ImageView closeButton;
    public final ConstraintLayout contentLayout;
    public final TextView errorText;
    public final CircleImageView profileImage;
    public final TextView msisdnText;
    public final EditText displayNameInput;
    public final TextView msisdnHeader;

    public EditProfileBinding(
            ConstraintLayout rootLayout, LottieAnimationView loadingView, ImageView editPhotoButton,
            TextView saveButton, ImageView closeButton, ConstraintLayout contentLayout, TextView errorText,
            CircleImageView profileImage, TextView msisdnText, EditText displayNameInput,
            TextView msisdnHeader) {
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.editPhotoButton = editPhotoButton;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.errorText = errorText;
        this.profileImage = profileImage;
        this.msisdnText = msisdnText;
        this.displayNameInput = displayNameInput;
        this.msisdnHeader = msisdnHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
