/*
 * Holds the views of the change-password screen. They are passed in already found, and the
 * coordinator layout is exposed as the root. The screen has a title, an explanation, a back button
 * and three labelled password fields (old, new, confirmation). It also has an error text, a
 * validate button, and a background with a Lottie loading animation.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of layout activity_change_password.
 */
public final class ChangePasswordBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final LottieAnimationView loadingView;
    public final View backgroundView;
    public final Button validationButton;
    public final EditText confirmationEdit;
    public final TextView confirmationLabel;
    public final TextView errorView;
    public final ImageView backButton;
    public final EditText newPasswordEdit;
    public final TextView newPasswordLabel;
    public final EditText oldPasswordEdit;
    public final TextView oldPasswordLabel;
    public final TextView explanationView;
    public final TextView titleView;

    /**
     * Three arguments are EditTexts and six are TextViews, so swapping two of the same type at the
     * call site still compiles but binds the wrong view to a field.
     */
    public ChangePasswordBinding(
            CoordinatorLayout root, LottieAnimationView loadingView, View backgroundView,
            Button validationButton, EditText confirmationEdit, TextView confirmationLabel,
            TextView errorView, ImageView backButton, EditText newPasswordEdit, TextView newPasswordLabel,
            EditText oldPasswordEdit, TextView oldPasswordLabel, TextView explanationView, TextView titleView) {
        this.root = root;
        this.loadingView = loadingView;
        this.backgroundView = backgroundView;
        this.validationButton = validationButton;
        this.confirmationEdit = confirmationEdit;
        this.confirmationLabel = confirmationLabel;
        this.errorView = errorView;
        this.backButton = backButton;
        this.newPasswordEdit = newPasswordEdit;
        this.newPasswordLabel = newPasswordLabel;
        this.oldPasswordEdit = oldPasswordEdit;
        this.oldPasswordLabel = oldPasswordLabel;
        this.explanationView = explanationView;
        this.titleView = titleView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the same layout root on every call. Unlike the other bindings here, this class
        // implements only ViewBinding and not RootProvider.
        return this.root;
    }
}
