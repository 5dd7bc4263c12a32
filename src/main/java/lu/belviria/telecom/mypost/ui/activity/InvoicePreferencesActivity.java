/*
 * A preferences screen with a toolbar, a back button, a title and an error text. It applies the
 * stored language, builds its binding from the inflated layout, closes when the back button is
 * tapped, and exposes the error text through ErrorViewProvider.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;
import lu.belviria.telecom.mypost.util.TextUtil;

import unnamed.ErrorViewProvider;
import unnamed.PreferencesBaseActivity;
import unnamed.SummaryTotalBinding;
import androidx.viewbinding.ViewBindings;

public class InvoicePreferencesActivity extends PreferencesBaseActivity implements ErrorViewProvider {

    public final static int defaultResultCode = Activity.RESULT_CANCELED;
    public SummaryTotalBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply the stored language
        LanguageUtil.setNewLocaleRuntime(InvoicePreferencesActivity.this, SharedPreferenceManager.getInstance().getCurrentLanguage());

        // Each required child is looked up by ID, and a missing one stops creation with a
        // NullPointerException that names the resource.
        View view = getLayoutInflater().inflate(2131558440, null, false);
        TextView errorText = (TextView) ViewBindings.findChildViewById(view, 2131362447);
        if (errorText == null) {
            throw missingViewException(view, 2131362447);
        }
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131362658);
        if (backButton == null) {
            throw missingViewException(view, 2131362658);
        }
        ConstraintLayout root = (ConstraintLayout) view;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363639);
        if (toolbar == null) {
            throw missingViewException(view, 2131363639);
        }
        ConstraintLayout toolbarContent = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363646);
        if (toolbarContent == null) {
            throw missingViewException(view, 2131363646);
        }
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363652);
        if (titleText == null) {
            throw missingViewException(view, 2131363652);
        }

        // The binding is built only after every lookup has succeeded, so none of its views is
        // null.
        binding = new SummaryTotalBinding(root, errorText, backButton, toolbar, toolbarContent, titleText);
        setContentView(binding.getRoot());

        ((ImageView) binding.burgerMenuButton).setOnClickListener(v -> finish());
        // The title string is fetched after the stored language has been applied, and then its
        // first word is capitalised.
        binding.titleView.setText(TextUtil.capitalizeFirstWord(getString(2131952231)));
    }

    // Builds the error thrown when a required view is missing from the inflated layout
    private static NullPointerException missingViewException(View root, int id) {
        // Turns the numeric ID into its resource name for the message. An unknown ID throws
        // Resources.NotFoundException instead.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final TextView getErrorView() {
        // Usable only after onCreate has built the binding; before that, binding is null and this
        // call throws NullPointerException.
        return binding.errorView;
    }
}
