/*
 * Runs the change-password screen. onCreate inflates the layout and checks that every required
 * view exists, throwing a NullPointerException that names the first one missing. It then keeps the
 * views it uses in a binding, binds the presenter and attaches listeners. One text watcher enables
 * the validation button only when the three password fields form a valid entry. The presenter
 * reports back through the view methods here, which post loading-indicator changes to the UI
 * thread or show dialogs, and onDestroy unbinds the presenter before the activity is torn down.
 */
package lu.belviria.telecom.mypost.ui.activity;

import lu.belviria.telecom.mypost.R;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.mvp.presenter.ChangePasswordPresenter;
import lu.belviria.telecom.mypost.mvp.view.ChangePasswordView;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.ChangePasswordBinding;
import unnamed.CancelRecommitmentListener;
import unnamed.HideIndicatorRunnable;
import unnamed.IntroClickListener;
import unnamed.CloseClickListener;
import unnamed.ScreenTracker;
import unnamed.ShowIndicatorRunnable;

public class ChangePasswordActivity extends LanguageActivity implements ChangePasswordView {

    /**
     * Passed as the second argument to each listener and runnable this activity creates.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Not assigned in this class; it must be set before onCreate calls bind on it.
     */
    public ChangePasswordPresenter presenter;

    public ChangePasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_change_password, null, false);
        // Tracks the id being looked up, so the throw after the block can name it.
        int missingId;
        // Binds the required views, reporting the first one missing from the layout
        bind:
        {
            missingId = R.id.loading_view_2;
            LottieAnimationView loadingView = view.findViewById(missingId);
            if (loadingView == null) {
                break bind;
            }
            missingId = R.id.background_view;
            View backgroundView = view.findViewById(missingId);
            if (backgroundView == null) {
                break bind;
            }
            missingId = R.id.validation_button;
            Button validationButton = view.findViewById(missingId);
            if (validationButton == null) {
                break bind;
            }
            missingId = R.id.confirmation_edit;
            EditText confirmationEdit = view.findViewById(missingId);
            if (confirmationEdit == null) {
                break bind;
            }
            missingId = R.id.confirmation_label;
            TextView confirmationLabel = view.findViewById(missingId);
            if (confirmationLabel == null) {
                break bind;
            }
            missingId = R.id.change_password_view;
            // Some views are only checked for presence and are not kept in the binding.
            if (view.findViewById(missingId) == null) {
                break bind;
            }
            // The inflated root must be a CoordinatorLayout, or this cast throws.
            CoordinatorLayout root = (CoordinatorLayout) view;
            missingId = R.id.error_view;
            TextView errorView = view.findViewById(missingId);
            if (errorView == null) {
                break bind;
            }
            missingId = R.id.back_button_2;
            ImageView backButton = view.findViewById(missingId);
            if (backButton == null) {
                break bind;
            }
            missingId = R.id.content;
            if (view.findViewById(missingId) == null) {
                break bind;
            }
            missingId = R.id.change_password_view_2;
            if (view.findViewById(missingId) == null) {
                break bind;
            }
            missingId = R.id.new_password_edit;
            EditText newPasswordEdit = view.findViewById(missingId);
            if (newPasswordEdit == null) {
                break bind;
            }
            missingId = R.id.new_password_label;
            TextView newPasswordLabel = view.findViewById(missingId);
            if (newPasswordLabel == null) {
                break bind;
            }
            missingId = R.id.old_password_edit;
            EditText oldPasswordEdit = view.findViewById(missingId);
            if (oldPasswordEdit == null) {
                break bind;
            }
            missingId = R.id.old_password_label;
            TextView oldPasswordLabel = view.findViewById(missingId);
            if (oldPasswordLabel == null) {
                break bind;
            }
            missingId = R.id.scrollView;
            if (view.findViewById(missingId) == null) {
                break bind;
            }
            missingId = R.id.change_password_view_3;
            if (view.findViewById(missingId) == null) {
                break bind;
            }
            // The explanation text is found under the title id from butterknife's R class rather
            // than the app's.
            missingId = butterknife.R.id.title;
            TextView explanationView = view.findViewById(missingId);
            if (explanationView == null) {
                break bind;
            }
            missingId = R.id.toolbar;
            if (view.findViewById(missingId) == null) {
                break bind;
            }
            missingId = R.id.toolbar_layout;
            if (view.findViewById(missingId) == null) {
                break bind;
            }
            missingId = R.id.title_view;
            TextView titleView = view.findViewById(missingId);
            if (titleView == null) {
                break bind;
            }
            binding = new ChangePasswordBinding(root, loadingView, backgroundView, validationButton, confirmationEdit,
                    confirmationLabel, errorView, backButton, newPasswordEdit, newPasswordLabel, oldPasswordEdit,
                    oldPasswordLabel, explanationView, titleView);

            // root is the same view the binding holds as its root.
            setContentView(root);
            ScreenTracker.inject(this);
            // The presenter is bound after binding is set, because view callbacks such as
            // showLoadingIndicator and getErrorView dereference it.
            presenter.bind(this);

            // The watcher reacts only to edits, so until the first keystroke the button keeps
            // whatever state the layout gives it.
            binding.validationButton.setOnClickListener(new IntroClickListener(this, INITIAL_VALUE));
            binding.backButton.setOnClickListener(new CloseClickListener(this, INITIAL_VALUE));

            // One watcher serves all three fields, so editing any of them re-checks the button.
            binding.oldPasswordEdit.addTextChangedListener(passwordTextWatcher);
            binding.newPasswordEdit.addTextChangedListener(passwordTextWatcher);
            binding.confirmationEdit.addTextChangedListener(passwordTextWatcher);
            return;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setContentDescriptions() {
        // These are fixed upper-case keys rather than translated text, so they stay the same in
        // every language.
        binding.backButton.setContentDescription("CHANGE_PASSWORD_TOOLBAR_BACK_BUTTON");
        binding.titleView.setContentDescription("CHANGE_PASSWORD_TOOLBAR_TITLE");
        binding.explanationView.setContentDescription("CHANGE_PASSWORD_EXPLANATION");
        binding.oldPasswordLabel.setContentDescription("CHANGE_PASSWORD_OLD_PASSWORD_TEXTVIEW");
        binding.oldPasswordEdit.setContentDescription("CHANGE_PASSWORD_OLD_PASSWORD_EDITTEXT");
        binding.newPasswordLabel.setContentDescription("CHANGE_PASSWORD_NEW_PASSWORD_TEXTVIEW");
        binding.newPasswordEdit.setContentDescription("CHANGE_PASSWORD_NEW_PASSWORD_EDITTEXT");
        binding.confirmationLabel.setContentDescription("CHANGE_PASSWORD_CONFIRMATION_PASSWORD_TEXTVIEW");
        binding.confirmationEdit.setContentDescription("CHANGE_PASSWORD_CONFIRMATION_PASSWORD_EDITTEXT");
        binding.validationButton.setContentDescription("CHANGE_PASSWORD_VALIDATION_BUTTON");
    }

    @Override
    public void onDestroy() {
        // The presenter drops its view before the superclass tears the activity down.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public TextView getErrorView() {
        return binding.errorView;
    }

    @Override
    public void showLoadingIndicator() {
        // Posting to the view's queue runs the runnable on the UI thread, so the presenter may
        // call this from any thread; hideLoadingIndicator works the same way.
        binding.loadingView.post(new ShowIndicatorRunnable(this, INITIAL_VALUE));
    }

    @Override
    public void hideLoadingIndicator() {
        binding.loadingView.post(new HideIndicatorRunnable(this, INITIAL_VALUE));
    }

    @Override
    public void onGeneralErrorOccurred() {
        // This method and onErrorOccurred differ only in the message resource they show.
        ViewUtil.showBasicInfoDialog(this, R.string.change_password_on_general_error_occurred);
    }

    @Override
    public void onErrorOccurred() {
        ViewUtil.showBasicInfoDialog(this, R.string.change_password_on_error_occurred);
    }

    @Override
    public void onPasswordChanged() {
        // Shows the success dialog with false as its flag and a listener built from this activity.
        ViewUtil.showPasswordChangedDialog(this, false, new CancelRecommitmentListener(this, INITIAL_VALUE));
    }

    /**
     * Initialised with the instance, before onCreate runs, so the registrations there never see
     * null even though the field is declared further down.
     */
    private final PasswordTextWatcher passwordTextWatcher = new PasswordTextWatcher();

    private final class PasswordTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Enabled only when the old and new fields are non-empty and the confirmation equals
            // the new password exactly, with case and spaces counted: old "a", new "Abc1" and
            // confirmation "abc1" leave the button disabled. An empty confirmation fails because
            // the new field is non-empty. Edits to any of the three fields run this same check.
            boolean activationEnabled = !binding.oldPasswordEdit.getText().toString().isEmpty()
                    && !binding.newPasswordEdit.getText().toString().isEmpty()
                    && binding.newPasswordEdit.getText().toString().equals(binding.confirmationEdit.getText().toString());

            if (activationEnabled) {
                binding.validationButton.setEnabled(true);
                // The background colour is switched together with the enabled flag, so the two
                // never disagree.
                binding.validationButton.setBackgroundResource(R.color.validation_button);
            } else {
                binding.validationButton.setEnabled(false);
                binding.validationButton.setBackgroundResource(R.color.validation_button_2);
            }
        }

        /**
         * Left empty; all checking happens in onTextChanged.
         */
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

    }

}
