/*
 * Lets the user change the display name and photo of one account, identified by the msisdn passed
 * in the intent. onCreate builds the binding by hand, shows the loading indicator and asks
 * EditProfilePresenter for that account's data. showCurrentUser fills the form and is the only
 * place currentAccount is set. A new picture arrives through onActivityResult, either from the
 * image path kept in SharedPreferenceManager or from a returned URI, and is shown at once and
 * remembered in selectedBitmap. Save compares the form with currentAccount and sends only changes
 * to the presenter, which answers through onUserEdited or the error callbacks.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import javax.inject.Inject;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.mvp.presenter.EditProfilePresenter;
import lu.belviria.telecom.mypost.mvp.view.EditProfileView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.PermissionUtil;
import lu.belviria.telecom.mypost.util.PhotoUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.EditProfileBinding;
import unnamed.ErrorViewProvider;
import unnamed.ProfileBaseActivity;
import androidx.viewbinding.ViewBindings;

public class EditProfileActivity extends ProfileBaseActivity implements
        EditProfileView, ErrorViewProvider {
    /**
     * Created in onCreate; used to read and orient the chosen picture.
     */
    public PhotoUtil photoUtil;
    /**
     * Set only by showCurrentUser with a non-null account; it is the baseline that save compares
     * the typed name against.
     */
    public AccountModel currentAccount;
    /**
     * Non-null once a picture has been picked in onActivityResult; save then always sends a photo
     * path, even when the name is unchanged.
     */
    public Bitmap selectedBitmap = null;
    public EditProfileBinding binding;

    @Inject
    public EditProfilePresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131558434, null, false);
        LottieAnimationView loadingView = (LottieAnimationView) requireChildView(root, 2131361958);
        ImageView editPhotoButton = (ImageView) requireChildView(root, 2131361984);
        TextView saveButton = (TextView) requireChildView(root, 2131362052);
        ImageView closeButton = (ImageView) requireChildView(root, 2131362057);
        ConstraintLayout contentLayout = (ConstraintLayout) requireChildView(root, 2131362276);
        requireChildView(root, 2131362280);
        requireChildView(root, 2131362281);
        TextView errorText = (TextView) requireChildView(root, 2131362447);
        // This id comes from the library's R class rather than the app's own.
        CircleImageView profileImage = (CircleImageView) requireChildView(root, com.daasuu.ei.R.id.image);
        TextView msisdnText = (TextView) requireChildView(root, 2131362995);
        EditText displayNameInput = (EditText) requireChildView(root, 2131363032);
        requireChildView(root, 2131363028);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        requireChildView(root, 2131363639);
        requireChildView(root, 2131363646);
        TextView msisdnHeader = (TextView) requireChildView(root, 2131363650);
        requireChildView(root, 2131363652);
        requireChildView(root, 2131363653);
        requireChildView(root, 2131363660);
        binding = new EditProfileBinding(rootLayout, loadingView, editPhotoButton, saveButton,
                closeButton, contentLayout, errorText, profileImage, msisdnText, displayNameInput,
                msisdnHeader);

        setContentView(rootLayout);

        // ButterKnife binds against the activity's content view, so this call must come after
        // setContentView.
        ButterKnife.bind(this);

        // Null if the caller passed no msisdn; it goes to the presenter unchecked.
        String msisdn = getIntent().getStringExtra("PROFILE_MANAGEMENT_ACCOUNT_MSISDN");

        photoUtil = new PhotoUtil();

        presenter.bind(this);
        // The indicator is shown before the request so the screen shows loading while the data is
        // fetched.
        showLoadingIndicator();
        presenter.getData(msisdn);

        binding.closeButton.setOnClickListener(view -> {
            // The close button behaves exactly like Back.
            onBackPressed();
        });

        binding.editPhotoButton.setOnClickListener(view -> {
            ViewUtil.showChoosePictureDialog(this);
        });

        // Save does nothing until showCurrentUser has set currentAccount.
        binding.saveButton.setOnClickListener(view -> {
            if (currentAccount == null) {
                return;
            }
            // With a current name of "Anna" and no new picture, typing "Anna" sends nothing and
            // typing "Ann" sends the new name with a null photo path; any picked picture sends the
            // name plus the stored image path.
            String userDisplayName = binding.displayNameInput.getText().toString();

            if (selectedBitmap != null) {
                // The presenter receives the stored path, not selectedBitmap itself.
                presenter.updateAliasAndPhoto(currentAccount, userDisplayName, SharedPreferenceManager.getInstance().getEditProfileImagePath());
            } else if (!currentAccount.getDisplayName().equals(userDisplayName)) {
                presenter.updateAliasAndPhoto(currentAccount, userDisplayName, null);
            }
        });
    }

    /**
     * Finds a child of the inflated layout and fails with the view's resource name when it is missing.
     */
    private static View requireChildView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void setAccessibilityLabels() {
        // This screen sets no accessibility labels.
    }

    @Override
    public final void showLoadingIndicator() {
        binding.loadingView.setVisibility(View.VISIBLE);
        // The animation plays only while the view is visible; hideLoadingIndicator stops it again.
        binding.loadingView.playAnimation();
    }

    @Override
    public final void hideLoadingIndicator() {
        // GONE also removes the view from layout, and cancelling keeps the animation from running
        // while hidden.
        binding.loadingView.setVisibility(View.GONE);
        binding.loadingView.cancelAnimation();
    }

    @Override
    public final TextView getErrorView() {
        return binding.errorText;
    }

    @Override
    public final void onUserEdited(AccountModel account) {
        // An empty intent with RESULT_OK tells the calling screen the edit succeeded.
        setResult(RESULT_OK, new Intent());
        finish();
        onBackPressed();
    }

    @Override
    public final void showCurrentUser(AccountModel accountInfo) {
        // A null account is ignored, leaving the form and currentAccount as they were.
        if (accountInfo != null) {
            currentAccount = accountInfo;
            // The msisdn is formatted the same way for the header and for the body field.
            binding.msisdnHeader.setText(TextUtil.formattedMsisdn(accountInfo.getMsisdn()));
            binding.displayNameInput.setText(accountInfo.getDisplayName());
            binding.msisdnText.setText(TextUtil.formattedMsisdn(accountInfo.getMsisdn()));
            // A stored photo URI is read as a file path; without one, the account's role image is
            // shown.
            if (accountInfo.getPhotoURI() != null) {
                binding.profileImage.setImageBitmap(BitmapFactory.decodeFile(accountInfo.getPhotoURI()));
            } else {
                binding.profileImage.setImageResource(accountInfo.getRoleImageAsset());
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 208: the picture is read from the path kept in SharedPreferenceManager and its
        // orientation is corrected before display.
        if (requestCode == 208 && resultCode == RESULT_OK) {
            String path = SharedPreferenceManager.getInstance().getEditProfileImagePath();
            Bitmap image = photoUtil.setBitmapOrientation(path);
            binding.profileImage.setImageBitmap(image);
            selectedBitmap = image;
        } else if (requestCode == 209 && resultCode == RESULT_OK) {
            Bitmap image = null;
            try {
                // Request 209: the picture comes as a URI in the result intent and is loaded
                // through getBitmapFromGallery with 600 and 600 as its size arguments.
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    image = photoUtil.getBitmapFromGallery(selectedImage, 600, 600);
                }
            } catch (IOException ignored) {
            }
            // If the URI was missing or loading failed, image stays null and the previous preview
            // and selectedBitmap are kept.
            if (image != null) {
                binding.profileImage.setImageBitmap(image);
                selectedBitmap = image;
            }
        } else {
            // Any other request code, and any result other than RESULT_OK, goes to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onErrorOccurred() {
        ViewUtil.showSnackBar(this, binding.contentLayout, R.string.username_description, R.color.white, null);
    }

    @Override
    public final void onGeneralErrorOccurred() {
        ViewUtil.showBasicInfoDialog(this, R.string.moderation_profile_defaut_message);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the PermissionUtil request code is handled here; every code has already been passed
        // to super above.
        if (requestCode == PermissionUtil.PERMISSION_REQUEST_CODE) {
            // A grant in the first result opens the picture choice again; a denial or an empty
            // result array falls back to the gallery.
            if (grantResults.length > 0 && grantResults[0] ==  PackageManager.PERMISSION_GRANTED) {
                ViewUtil.showChoosePictureDialog(this);
            } else {
                Navigator.showGallery(this);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName("user_profile_edition", this);
    }

    @Override
    public final void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }
}
