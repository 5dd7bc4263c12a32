/*
 * Hosts the invoice challenge form: it builds its binding from a layout, places an
 * InvoiceChallengeFragment in it, and passes the submitted fields to InvoiceChallengePresenter.
 * The presenter answers through onInvoiceChallengeCallback. A success closes the screen with
 * RESULT_OK and a failure shows a snackbar, so callers see RESULT_CANCELED unless the challenge
 * passed. The presenter is bound in onCreate and unbound in onDestroy, and the loading indicators
 * are posted to the UI thread.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.mvp.presenter.InvoiceChallengePresenter;
import lu.belviria.telecom.mypost.mvp.view.InvoiceChallengeView;
import lu.belviria.telecom.mypost.service.AnalyticsService;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.ChallengeBaseActivity;
import unnamed.ErrorViewProvider;
import androidx.fragment.app.FragmentManager;
import unnamed.HideIndicatorRunnable;
import unnamed.InvoiceChallengeFragment;
import unnamed.OptionsFragmentBinding;
import unnamed.ShowIndicatorRunnable;
import androidx.viewbinding.ViewBindings;

public class InvoiceChallengeActivity extends ChallengeBaseActivity implements InvoiceChallengeView,
        InvoiceChallengeFragment.InvoiceChallengeListener, ErrorViewProvider {

    /**
     * Result reported when the screen closes without a successful challenge, for example through
     * the menu button or back.
     */
    public final static int defaultResultCode = Activity.RESULT_CANCELED;

    public OptionsFragmentBinding binding;
    /**
     * Must be assigned before onCreate runs, because it is used there without a null check.
     */
    public InvoiceChallengePresenter presenter;
    /**
     * Subscriber number from the launching intent's "msisdn" extra. It is null when the extra is
     * absent and is passed on unchanged to the fragment.
     */
    public String msisdn;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply the stored language
        LanguageUtil.setNewLocaleRuntime(InvoiceChallengeActivity.this, SharedPreferenceManager.getInstance().getCurrentLanguage());

        // Inflated without a parent. Each required child is then looked up, and any missing one
        // stops creation with a NullPointerException that names the resource.
        View view = getLayoutInflater().inflate(2131558439, null, false);
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131361958);
        if (animationView == null) {
            throw missingViewException(view, 2131361958);
        }
        FrameLayout animationContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131361959);
        if (animationContainer == null) {
            throw missingViewException(view, 2131361959);
        }
        ImageView menuButton = (ImageView) ViewBindings.findChildViewById(view, 2131361984);
        if (menuButton == null) {
            throw missingViewException(view, 2131361984);
        }
        CoordinatorLayout root = (CoordinatorLayout) view;
        TextView errorText = (TextView) ViewBindings.findChildViewById(view, 2131362447);
        if (errorText == null) {
            throw missingViewException(view, 2131362447);
        }
        FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362748);
        if (fragmentContainer == null) {
            throw missingViewException(view, 2131362748);
        }
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362749);
        if (toolbar == null) {
            throw missingViewException(view, 2131362749);
        }
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363358);
        if (contentLayout == null) {
            throw missingViewException(view, 2131363358);
        }
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, butterknife.R.id.title);
        if (titleText == null) {
            throw missingViewException(view, butterknife.R.id.title);
        }
        // Only checked for presence; this view is not kept in the binding.
        if (ViewBindings.findChildViewById(view, 2131363646) == null) {
            throw missingViewException(view, 2131363646);
        }

        // The root layout is passed for two of the constructor's parameters.
        binding = new OptionsFragmentBinding(root, animationView, animationContainer, menuButton, root, errorText,
                fragmentContainer, toolbar, contentLayout, titleText);
        setContentView(root);
        // Set up front so that every exit other than a successful callback reports cancellation.
        setResult(defaultResultCode);

        ((ImageView) binding.burgerMenuButton).setOnClickListener(v -> finish());

        msisdn = getIntent().getStringExtra("msisdn");

        // Bound before the fragment is added, so the fragment's submissions reach a presenter that
        // already has its view.
        presenter.bind(this);
        displayChallengeFragment();
    }

    // Builds the error thrown when a required view is missing from the inflated layout
    private static NullPointerException missingViewException(View root, int id) {
        // getResourceName turns the numeric ID into its "package:type/entry" name for the message.
        // An unknown ID throws Resources.NotFoundException instead.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports this screen name to analytics every time the screen returns to the foreground.
        AnalyticsService.getInstance().setScreenName("invoice_challenge", this);
    }

    @Override
    public final void onChallengeSubmitted(String invoiceNumber, String name, String lastName, String amount) {
        // Passes the four form fields from the fragment to the presenter unchanged.
        presenter.invoiceChallenge(invoiceNumber, name, lastName, amount);
    }

    @Override
    public final void onInvoiceChallengeCallback(boolean success) {
        // On success the screen closes with RESULT_OK. On failure it stays open and shows a
        // snackbar built from a message resource and a colour resource, and the cancelled result
        // stays in place.
        if (success) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ViewUtil.showSnackBar(this, (FrameLayout) binding.snackBarContainer, 2131951975, 2131100849, null);
        }
    }

    @Override
    public final void onDestroy() {
        // Unbinding comes before the superclass teardown, so the presenter is detached while the
        // activity is still intact.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public final void setContentDescriptions() {
        // Tags the title and the menu button with fixed content descriptions from
        // AutomatedTestConstant.
        binding.titleView.setContentDescription(AutomatedTestConstant.Home.TITLE.value());
        ((ImageView) binding.burgerMenuButton).setContentDescription(AutomatedTestConstant.Home.BURGER_MENU_BUTTON.value());
    }

    @Override
    public final void displayChallengeFragment() {
        ((Toolbar) binding.toolbar).setVisibility(View.VISIBLE);
        Toolbar toolbar = (Toolbar) binding.toolbar;
        setSupportActionBar(toolbar);
        // After a configuration change the fragment manager restores the earlier fragment under
        // this tag, so this check prevents a second copy from being added.
        if (getSupportFragmentManager().findFragmentByTag("INVOICE_CHALLENGE_FRAGMENT") != null) {
            return;
        }
        Fragment fragment = new InvoiceChallengeFragment();
        Bundle arguments = new Bundle();
        // The argument key is "MSISDN", which differs in case from the intent's "msisdn".
        arguments.putString("MSISDN", msisdn);
        fragment.setArguments(arguments);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commit() runs asynchronously and throws IllegalStateException if it is called after the
        // activity has saved its state.
        transaction.add(2131362748, fragment, "INVOICE_CHALLENGE_FRAGMENT");
        transaction.commit();
    }

    @Override
    public final void showLoadingIndicator() {
        // View.post queues the runnable on the UI thread, so the presenter can call this from a
        // background thread.
        binding.loadingContainer.post(new ShowIndicatorRunnable(this, 4));
    }

    @Override
    public final void hideLoadingIndicator() {
        // Posted to the same view as the show runnable, so show and hide run on the UI thread in
        // the order they were called.
        binding.loadingContainer.post(new HideIndicatorRunnable(this, 5));
    }

    @Override
    public final TextView getErrorView() {
        // Usable only after onCreate has built the binding.
        return binding.errorView;
    }
}
