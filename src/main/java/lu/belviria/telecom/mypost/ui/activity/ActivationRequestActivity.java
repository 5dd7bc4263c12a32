/*
 * Shows a bottom-sheet screen for answering a pending activation request. onCreate inflates the
 * layout, checks each required child view, builds the binding, binds the presenter and wires the
 * skip and send buttons to listeners chosen by the "status" intent extra. The comment field gates
 * the send button, which is enabled only while the field holds text. The other overrides implement
 * ActivationRequestView and ErrorViewProvider through the binding, so they need onCreate to have
 * finished. confirmRequest passes an answer, with the "ARGS_REQUEST_ID" extra, to
 * presenter.grantPendingRequest.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

import lu.belviria.telecom.mypost.model.dataModel.account.AccountModel;
import lu.belviria.telecom.mypost.mvp.presenter.ActivationRequestPresenter;
import lu.belviria.telecom.mypost.mvp.view.ActivationRequestView;
import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SecurityUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.ActionClickListener;
import unnamed.ActivationRequestBinding;
import unnamed.BaseSheetActivity;
import unnamed.ButtonClickListener;
import unnamed.ClickDispatcher;
import unnamed.ConfirmActionListener;
import unnamed.ConfirmActionNegativeListener;
import unnamed.DeliveryRetryListener;
import unnamed.ErrorViewProvider;
import unnamed.OffersCancelListener;
import unnamed.ScreenClickListener;
import unnamed.SecureViewCallback;
import unnamed.ViewClickHandler;
import unnamed.ViewClickListener;
import androidx.viewbinding.ViewBindings;

public class ActivationRequestActivity extends BaseSheetActivity implements ActivationRequestView, ErrorViewProvider {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only after every view lookup in onCreate succeeds; every other method dereferences
     * it, so none of them may run before that point.
     */
    public ActivationRequestBinding binding;

    /**
     * Not assigned in this class; it must be set before onCreate reaches presenter.bind(this), and
     * it is released in onDestroy.
     */
    public ActivationRequestPresenter presenter;

    @Override
    public final TextView getErrorView() {
        // Never null once onCreate returns, because onCreate throws instead of building a binding
        // without the error view.
        return binding.errorView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before inflation, so the chosen language is in place when the layout and the later
        // getString calls are resolved.
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.getInstance().getCurrentLanguage());
        // Inflated with no parent and not attached; the root is cast to CoordinatorLayout further
        // down and becomes the content view.
        View rootView = getLayoutInflater().inflate(2131558428, null, false);
        // Look up each required view; the id of the first missing one is reported
        int missingId = 2131361940;
        View alphaBackgroundView = ViewBindings.findChildViewById(rootView, 2131361940);
        if (alphaBackgroundView != null) {
            // Each level stores the next id before its lookup, so a null result falls straight out
            // to the throw with that id still in missingId; for example, a missing send button
            // leaves 2131362019 there.
            missingId = 2131361958;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131361958);
            if (loadingAnimation != null) {
                missingId = 2131362019;
                Button sendButton = (Button) ViewBindings.findChildViewById(rootView, 2131362019);
                if (sendButton != null) {
                    missingId = 2131362016;
                    ConstraintLayout sheetLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362016);
                    if (sheetLayout != null) {
                        missingId = 2131362234;
                        EditText commentInput = (EditText) ViewBindings.findChildViewById(rootView, 2131362234);
                        if (commentInput != null) {
                            missingId = 2131362276;
                            ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362276);
                            if (mainLayout != null) {
                                // The layout root must be a CoordinatorLayout; any other root type
                                // fails this cast with a ClassCastException.
                                CoordinatorLayout root = (CoordinatorLayout) rootView;
                                missingId = 2131362447;
                                TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, 2131362447);
                                if (errorView != null) {
                                    missingId = 2131362464;
                                    // This view, the Toolbar and the LinearLayout below are only
                                    // checked for presence and are not stored in the binding.
                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131362464) != null) {
                                        missingId = 2131362658;
                                        ImageView toolbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362658);
                                        if (toolbarIcon != null) {
                                            missingId = 2131363458;
                                            TextView skipButton = (TextView) ViewBindings.findChildViewById(rootView, 2131363458);
                                            if (skipButton != null) {
                                                missingId = 2131363639;
                                                if ((Toolbar) ViewBindings.findChildViewById(rootView, 2131363639) != null) {
                                                    missingId = 2131363646;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131363646) != null) {
                                                        missingId = 2131363655;
                                                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, 2131363655);
                                                        if (descriptionText != null) {
                                                            // The binding holds eleven views, the root first,
                                                            // and is built only when every lookup has returned a
                                                            // view.
                                                            binding = new ActivationRequestBinding(root, alphaBackgroundView,
                                                                    loadingAnimation, sendButton, sheetLayout, commentInput,
                                                                    mainLayout, errorView, toolbarIcon, skipButton, descriptionText);
                                                            setContentView(root);
                                                            // The presenter is bound only after setContentView,
                                                            // so the view it receives already shows the layout.
                                                            presenter.bind(this);
                                                            binding.skipButton.setText(TextUtil.underlineString(this.getString(2131952608)));
                                                            binding.toolbarIcon.setOnClickListener(new ViewClickListener(this, 0));

                                                            // "requested_key" keeps the layout's description
                                                            // text, while "accepted_key" and "denied_key"
                                                            // replace it; each case attaches its own pair of
                                                            // skip and send listeners. Any other value leaves
                                                            // both buttons without click listeners.
                                                            switch (getIntent().getStringExtra("status")) {
                                                                case "requested_key":
                                                                    binding.skipButton.setOnClickListener(new ScreenClickListener(this, 0));
                                                                    binding.sendButton.setOnClickListener(new ButtonClickListener(this, 0));
                                                                    break;
                                                                case "accepted_key": {
                                                                    binding.descriptionText.setText(2131952602);
                                                                    binding.skipButton.setOnClickListener(new OffersCancelListener(this, 0));
                                                                    binding.sendButton.setOnClickListener(new DeliveryRetryListener(this, 0));
                                                                    break;
                                                                }
                                                                case "denied_key": {
                                                                    binding.descriptionText.setText(2131952611);
                                                                    binding.skipButton.setOnClickListener(new ClickDispatcher(this, 3));
                                                                    binding.sendButton.setOnClickListener(new ViewClickHandler(this, 0));
                                                                    break;
                                                                }
                                                            }
                                                            // Only afterTextChanged acts; the other two
                                                            // callbacks are empty because the final text is all
                                                            // that matters.
                                                            binding.commentInput.addTextChangedListener(new TextWatcher() {
                                                                @Override
                                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                                }

                                                                @Override
                                                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                                }

                                                                @Override
                                                                public void afterTextChanged(Editable s) {
                                                                    // Typing "a" enables the button with background
                                                                    // 2131099679, and deleting it disables the button
                                                                    // again with 2131100835. A lone space also counts as
                                                                    // non-empty. Before the first edit the button keeps
                                                                    // the state set in the layout.
                                                                    boolean nonEmpty = !s.toString().isEmpty();
                                                                    binding.sendButton.setEnabled(nonEmpty);
                                                                    binding.sendButton.setBackgroundResource(nonEmpty ? 2131099679 : 2131100835);
                                                                }

                                                            });
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the id held in missingId
        // goes into the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void refresh() {
        // Labels four views with fixed values from AutomatedTestConstant; each call overwrites the
        // previous descriptions.
        binding.descriptionText.setContentDescription(AutomatedTestConstant.ActivationRequest.DESCRIPTION.value());
        binding.commentInput.setContentDescription(AutomatedTestConstant.ActivationRequest.COMMENT.value());
        binding.skipButton.setContentDescription(AutomatedTestConstant.ActivationRequest.SKIP_BUTTON.value());
        binding.sendButton.setContentDescription(AutomatedTestConstant.ActivationRequest.SEND_BUTTON.value());
    }

    @Override
    public final void closeScreen() {
        // The launching intent, with its extras, is returned as the result data, so the caller
        // receives back what it sent.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public final void initSheetViews() {
        // Hands the alpha background, sheet container and main layout to the base sheet class; it
        // reads the binding, so it must run after onCreate has built it.
        setAlphaBackgroundView(binding.alphaBackgroundView);
        sheetContainer = binding.sheetContainer;
        rootLayout = binding.mainLayout;
    }

    @Override
    public final void onDestroy() {
        // Unbinds before super.onDestroy so the presenter lets go of this view while the activity
        // is still in place.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public final void onErrorOccurred() {
        // The snackbar is anchored in the main layout of the sheet.
        ViewUtil.showSnackBar(ActivationRequestActivity.this, binding.mainLayout, 2131951975, 2131100818, null);
    }

    @Override
    public final void onGeneralErrorOccurred() {
        ViewUtil.showBasicInfoDialog(this, 2131951744);
    }

    @Override
    public final void showLoadingIndicator() {
        binding.loadingAnimation.setVisibility(View.VISIBLE);
        // Visibility and animation change together, and hideLoadingIndicator reverses both.
        binding.loadingAnimation.playAnimation();
    }

    @Override
    public final void hideLoadingIndicator() {
        binding.loadingAnimation.setVisibility(View.GONE);
        binding.loadingAnimation.cancelAnimation();
    }

    @Override
    public final void showSuccessDialog(boolean selected, AccountModel accountModel) {
        // A null account shows nothing. Otherwise the selected flag picks one of two format
        // strings, which are filled first with the "option_name" extra and then with the display
        // name.
        if (accountModel != null) {
            String userMessage = String.format(getString(selected ? 2131952603 : 2131952612),
                    getIntent().getStringExtra("option_name"),
                    accountModel.getDisplayName());

            ViewUtil.showPendingResultDialog(
                    ActivationRequestActivity.this,
                    accountModel.getPhotoURI(),
                    2131231373,
                    accountModel.getDisplayName(),
                    userMessage,
                    new ActionClickListener(ActivationRequestActivity.this, 1)
            );
        }
    }

    /**
     * The confirmed answer of an accepted (sendRequest true) or denied sheet: the pending request
     * is answered with the comment.
     */
    public final void confirmRequest(boolean sendRequest, String code) {
        // getStringExtra returns null when the "ARGS_REQUEST_ID" extra is absent, and that null is
        // passed to the presenter as it is.
        presenter.grantPendingRequest(getIntent().getStringExtra("ARGS_REQUEST_ID"), sendRequest, code);
    }

    /**
     * The parameters come in the order (code, sendRequest), the reverse of confirmRequest. Both
     * values are carried by the SecureViewCallback and by the ConfirmActionListener of the
     * fallback dialog, and the title depends on sendRequest.
     */
    public final void showSecureConfirmDialog(String code, boolean sendRequest) {
        boolean isSecure = SecurityUtil.showSecureView(this, sendRequest ? 2131952563 : 2131952604, new SecureViewCallback(this, sendRequest, code), null, null);
        // The plain confirmation dialog is shown only when showSecureView returns false.
        if (!isSecure) {
            ViewUtil.showConfirmActionDialog(
                    this,
                    2131231287,
                    this.getString(sendRequest ? 2131952563 : 2131952566),
                    this.getString(2131952802),
                    new ConfirmActionListener(this, sendRequest, code),
                    new ConfirmActionNegativeListener()
            );
        }
    }
}
