/*
 * Runs the sign-in entry screen. onCreate inflates the layout by hand into a ConnectionBinding and
 * wires the language flags, the connection button and the help button, then binds
 * ConnectionPresenter. The ConnectionView methods here, such as updateFlags, updateSystemLanguage
 * and the navigation and popup calls, are the presenter-facing side of the screen. The connection
 * button hands off to the presenter of the LoginFragment found in the layout. Because every view
 * method reads the binding, the presenter is bound only after onCreate has built it, and it is
 * unbound again in onDestroy.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.mvp.presenter.ConnectionPresenter;
import lu.belviria.telecom.mypost.mvp.view.ConnectionView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.ui.fragment.LoginFragment;
import lu.belviria.telecom.mypost.util.IntentUtil;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.BaseActivity;
import unnamed.ConnectionBinding;
import unnamed.ConnectionCallbacks;
import unnamed.HideLoadingRunnable;
import unnamed.ShowLoadingRunnable;
import androidx.viewbinding.ViewBindings;

/**
 * Connection activity
 */
public class ConnectionActivity extends BaseActivity implements ConnectionView,
        ConnectionCallbacks {
    /**
     * Built by hand in onCreate from the inflated layout and null until then, so no view method
     * may run before onCreate has finished building it.
     */
    public ConnectionBinding binding;
    /**
     * Supplied by injection; it must already be set when onCreate reaches presenter.bind.
     */
    @Inject
    public ConnectionPresenter presenter;

    /**
     * Default for the "error" intent extra, so an intent without that extra counts as no error and
     * shows no popup.
     */
    public static final int NO_ERROR_CODE = 0;

    /**
     * Accessibility methods
     **/
    @Override
    public final void setAccessibilityLabels() {
        // Each control gets a fixed content description from the Login set of
        // AutomatedTestConstant values, independent of the displayed language.
        binding.languageSelectionText.setContentDescription(AutomatedTestConstant.Login.LANGUAGE_SELECTION_TEXTVIEW.value());
        binding.frenchButton.setContentDescription(AutomatedTestConstant.Login.FRENCH_BUTTON.value());
        binding.englishButton.setContentDescription(AutomatedTestConstant.Login.ENGLISH_BUTTON.value());
        binding.dutchButton.setContentDescription(AutomatedTestConstant.Login.DUTCH_BUTTON.value());
        binding.connectionButton.setContentDescription(AutomatedTestConstant.Login.CONNECTION_BUTTON.value());
        binding.versionText.setContentDescription(AutomatedTestConstant.Login.VERSION_TEXTVIEW.value());
    }

    @Override
    public final void showLoadingIndicator() {
        // Posting through a Handler on the main looper makes the update run on the UI thread even
        // when the caller is on another thread; it runs later, not before this method returns.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new ShowLoadingRunnable(this, 0));
    }

    @Override
    public final void hideLoadingIndicator() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posts to the same main looper queue as showLoadingIndicator, so a show followed by a
        // hide runs in the order the two were posted.
        mainHandler.post(new HideLoadingRunnable(this, 6));
    }

    @Override
    public final void navigateToOnboarding() {
        // finish() takes this screen off the back stack, so Back from onboarding does not return
        // here.
        Navigator.showOnboardingView(this);
        finish();
    }

    @Override
    public final void navigateToHome(){
        // Unlike navigateToOnboarding, this screen is not finished and stays beneath home.
        Navigator.showHomeView(this);
    }

    @Override
    public final void showAccessErrorPopup() {
        // Progress 0 puts the motion layout back in its start state before the dialog appears.
        binding.motionLayout.setProgress(0.0f);
        AnalyticsService.getInstance().setScreenName("access_error_popup", this);
        ViewUtil.showInfoTitleDialog(this, R.string.phone_error_title, R.string.phone_error_message, R.string.ok, this::accessErrorPopUpCloseDialogAction);
    }

    private void accessErrorPopUpCloseDialogAction(View view) {
        // The popup has already dismissed itself when its button calls this.
    }

    @Override
    public final TextView getErrorView() {
        // Errors reported through this view land in the language selection text, which updateFlags
        // later overwrites with its prompt.
        return binding.languageSelectionText;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language is applied before inflation so the layout is built under that locale.
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // which becomes the content view below.
        View root = getLayoutInflater().inflate(2131558433, null, false);
        // Calls whose result is discarded only check that the view exists, throwing if it does
        // not.
        requireChildView(root, 2131361927);
        LottieAnimationView loadingView = (LottieAnimationView) requireChildView(root, 2131361958);
        FrameLayout loadingLayout = (FrameLayout) requireChildView(root, 2131361959);
        Button connectionButton = (Button) requireChildView(root, 2131362045);
        Button helpButton = (Button) requireChildView(root, 2131362058);
        FrameLayout rootLayout = (FrameLayout) root;
        requireChildView(root, 2131362616);
        ImageButton dutchButton = (ImageButton) requireChildView(root, 2131362660);
        ImageButton englishButton = (ImageButton) requireChildView(root, 2131362661);
        ImageButton frenchButton = (ImageButton) requireChildView(root, 2131362663);
        requireChildView(root, 2131362673);
        requireChildView(root, 2131362690);
        requireChildView(root, 2131362698);
        requireChildView(root, 2131362901);
        requireChildView(root, 2131362902);
        MotionLayout motionLayout = (MotionLayout) requireChildView(root, 2131363358);
        TextView languageSelectionText = (TextView) requireChildView(root, 2131363592);
        TextView urlText = (TextView) requireChildView(root, 2131363698);
        TextView versionText = (TextView) requireChildView(root, 2131363728);
        binding = new ConnectionBinding(rootLayout, loadingView, loadingLayout, connectionButton,
                helpButton, dutchButton, englishButton, frenchButton, motionLayout,
                languageSelectionText, urlText, versionText);

        setContentView(rootLayout);

        // A null enter transition means the window plays no enter animation when this activity
        // opens.
        getWindow().setEnterTransition(null);

        LanguageUtil.refreshLocale(this);

        binding.versionText.setText("v2.22.1");
        String url = "https://login.identity.example/mga/sps/oauth/oauth20/"
                .concat("authorize?client_id=%s&redirect_uri=%s&response_type=code&lang=%s&code_challenge=%s&code_challenge_method=S256");
        binding.urlText.setText(url.split("/")[2]);
        binding.frenchButton.setOnClickListener(this::onFrenchButtonTapped);
        binding.englishButton.setOnClickListener(this::onEnglishButtonTapped);
        binding.dutchButton.setOnClickListener(this::onDutchButtonTapped);
        binding.connectionButton.setOnClickListener(this::onConnectionButtonTapped);
        binding.helpButton.setOnClickListener(view -> {
            onHelpButtonTapped();
        });
        // Bind happens before updateFlagState so the presenter has this view attached when it
        // updates the flags; both rely on the binding already built above.
        presenter.bind(this);
        presenter.updateFlagState();

        // Test if error apps is given
        int error = getIntent().getIntExtra("error", NO_ERROR_CODE);
        // Any nonzero "error" extra, whatever its value, shows the same popup as
        // showAccessErrorPopup, but without resetting the motion layout.
        if(error != NO_ERROR_CODE)
        {
            AnalyticsService.getInstance().setScreenName("access_error_popup", this);
            ViewUtil.showInfoTitleDialog(this, R.string.phone_error_title, R.string.phone_error_message, R.string.ok, this::accessErrorPopUpCloseDialogAction);
        }
    }

    /**
     * Finds a child of the inflated layout and fails with the view's resource name when it is missing.
     */
    private static View requireChildView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            // Throwing here stops onCreate at once, so a layout lacking a required view fails at
            // launch rather than on a later click.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    private void onFrenchButtonTapped(View view) {
        // The codes passed on are "fr", "en" and "de", the same three strings updateFlags compares
        // against.
        presenter.setApplicationLanguage("fr");
    }

    private void onEnglishButtonTapped(View view) {
        presenter.setApplicationLanguage("en");
    }

    private void onDutchButtonTapped(View view) {
        presenter.setApplicationLanguage("de");
    }

    private void onHelpButtonTapped() {
        IntentUtil.processAssistance(this);
    }

    private void onConnectionButtonTapped(View view) {
        // Sets the loading view's background, then looks up the fragment in the container by id
        // and casts it to LoginFragment; an empty container makes the chain throw
        // NullPointerException, and another fragment type throws ClassCastException.
        binding.loadingView.setBackgroundResource(2131099852);
        ((LoginFragment) getSupportFragmentManager().findFragmentById(2131362900)).getPresenter().openLoginUrl();
    }

    @Override
    public final void onPostResume() {
        // Runs the fade-in on the motion layout each time the activity returns to the foreground,
        // before the superclass handling.
        ViewUtil.animateFadeIn(binding.motionLayout, 1000);
        super.onPostResume();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName("account_home",this);
    }

    @Override
    public final void updateSystemLanguage(String language) {
        LanguageUtil.setNewLocaleRuntime(this, language);
    }

    @Override
    public final void onDestroy(){
        // The presenter is detached before the superclass tears the activity down.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public final void updateFlags(String language) {
        // For each flag, a match with language picks the active background and any other gets the
        // inactive one; ViewUtil keeps the button's padding through the swap.
        ViewUtil.updateBackgroundResourceWithRetainedPadding(binding.frenchButton, language.equals("fr") ? 2131230904 : 2131100867);
        ViewUtil.updateBackgroundResourceWithRetainedPadding(binding.englishButton, language.equals("en") ? 2131230904 : 2131100867);
        ViewUtil.updateBackgroundResourceWithRetainedPadding(binding.dutchButton, language.equals("de") ? 2131230904 : 2131100867);
        // 4dp converted to pixels for the current density, for example 12px on a screen with
        // density 3.0.
        float activeScale = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics()
        );
        // Only the flag matching language is raised and fully opaque: with "en", English gets 4dp
        // elevation and alpha 1, while French and Dutch get 0 and 0.5. A code outside the three
        // leaves all flags flat and half transparent, and a null language throws.
        binding.frenchButton.setElevation(language.equals("fr") ? activeScale : 0);
        binding.englishButton.setElevation(language.equals("en") ? activeScale : 0);
        binding.dutchButton.setElevation(language.equals("de") ? activeScale : 0);
        binding.frenchButton.setAlpha(language.equals("fr") ? 1.0f : 0.5f);
        binding.englishButton.setAlpha(language.equals("en") ? 1.0f : 0.5f);
        binding.dutchButton.setAlpha(language.equals("de") ? 1.0f : 0.5f);
        // Texts are reloaded from resources so they follow the locale just applied; this also
        // replaces any error text left in languageSelectionText.
        binding.connectionButton.setText(R.string.luxID_login_button_connection_label);
        binding.languageSelectionText.setText(R.string.choose_a_language);
        binding.helpButton.setText(R.string.assistance);
    }

    @Override
    public final void onErrorOccurred() {
        ViewUtil.showBasicInfoDialog(this, R.string.error_general);
    }

    @Override
    public final void showUpdatePopup(String updateLink) {
        ViewUtil.showUpdateAppDialog(this);
    }

}
