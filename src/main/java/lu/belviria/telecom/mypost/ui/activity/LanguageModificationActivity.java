/*
 * Language picker with German, English and French rows. A tap sends the row's language code to
 * LanguageModificationPresenter, and updateSystemLanguage applies the change, relabels the screen
 * and moves the check mark. updateLanguageSelection makes the three check icons match
 * LanguageUtil.getLanguage(), both on creation and after each change. Once a change has been
 * applied the result stays RESULT_OK, so the caller knows to refresh when this screen closes.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.mvp.presenter.LanguageModificationPresenter;
import lu.belviria.telecom.mypost.mvp.view.LanguageModificationView;
import lu.belviria.telecom.mypost.util.LanguageUtil;

import unnamed.ErrorViewProvider;
import unnamed.LanguageModificationBinding;
import unnamed.ModificationBaseActivity;
import androidx.viewbinding.ViewBindings;

public class LanguageModificationActivity extends ModificationBaseActivity implements LanguageModificationView,
        ErrorViewProvider {

    public static final int defaultResultCode = Activity.RESULT_CANCELED;

    public LanguageModificationBinding binding;

    /**
     * Must be assigned before onCreate runs, because it is bound there without a null check.
     */
    public LanguageModificationPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, then every required child is looked up. Each missing view
        // stops creation with a NullPointerException that names the resource.
        View view = getLayoutInflater().inflate(2131558441, null, false);
        ImageView germanCheck = (ImageView) ViewBindings.findChildViewById(view, 2131362365);
        if (germanCheck == null) {
            throw missingViewException(view, 2131362365);
        }
        // Checks like this one only confirm that the view exists; the view is not kept in the
        // binding.
        if (ViewBindings.findChildViewById(view, 2131362366) == null) {
            throw missingViewException(view, 2131362366);
        }
        LinearLayout germanRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362367);
        if (germanRow == null) {
            throw missingViewException(view, 2131362367);
        }
        TextView germanLabel = (TextView) ViewBindings.findChildViewById(view, 2131362368);
        if (germanLabel == null) {
            throw missingViewException(view, 2131362368);
        }
        ImageView englishCheck = (ImageView) ViewBindings.findChildViewById(view, 2131362440);
        if (englishCheck == null) {
            throw missingViewException(view, 2131362440);
        }
        if (ViewBindings.findChildViewById(view, 2131362441) == null) {
            throw missingViewException(view, 2131362441);
        }
        LinearLayout englishRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362442);
        if (englishRow == null) {
            throw missingViewException(view, 2131362442);
        }
        TextView englishLabel = (TextView) ViewBindings.findChildViewById(view, 2131362443);
        if (englishLabel == null) {
            throw missingViewException(view, 2131362443);
        }
        TextView errorText = (TextView) ViewBindings.findChildViewById(view, 2131362447);
        if (errorText == null) {
            throw missingViewException(view, 2131362447);
        }
        ImageView frenchCheck = (ImageView) ViewBindings.findChildViewById(view, 2131362562);
        if (frenchCheck == null) {
            throw missingViewException(view, 2131362562);
        }
        if (ViewBindings.findChildViewById(view, 2131362563) == null) {
            throw missingViewException(view, 2131362563);
        }
        LinearLayout frenchRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362564);
        if (frenchRow == null) {
            throw missingViewException(view, 2131362564);
        }
        TextView frenchLabel = (TextView) ViewBindings.findChildViewById(view, 2131362565);
        if (frenchLabel == null) {
            throw missingViewException(view, 2131362565);
        }
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131362658);
        if (backButton == null) {
            throw missingViewException(view, 2131362658);
        }
        if (ViewBindings.findChildViewById(view, 2131362848) == null) {
            throw missingViewException(view, 2131362848);
        }
        // The inflated root itself must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        if (ViewBindings.findChildViewById(view, 2131363427) == null) {
            throw missingViewException(view, 2131363427);
        }
        if (ViewBindings.findChildViewById(view, 2131363428) == null) {
            throw missingViewException(view, 2131363428);
        }
        if (ViewBindings.findChildViewById(view, 2131363429) == null) {
            throw missingViewException(view, 2131363429);
        }
        if (ViewBindings.findChildViewById(view, 2131363639) == null) {
            throw missingViewException(view, 2131363639);
        }
        if (ViewBindings.findChildViewById(view, 2131363646) == null) {
            throw missingViewException(view, 2131363646);
        }
        TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, 2131363655);
        if (titleLabel == null) {
            throw missingViewException(view, 2131363655);
        }

        binding = new LanguageModificationBinding(root, germanCheck, germanRow, germanLabel, englishCheck, englishRow,
                englishLabel, errorText, frenchCheck, frenchRow, frenchLabel, backButton, titleLabel);
        setContentView(root);
        // Bound before updateLanguageSelection runs and before any row listener is attached, so
        // every click reaches a bound presenter.
        presenter.bind(this);
        updateLanguageSelection();

        // Capitalize only the first letter of the title
        TextView titleView = binding.titleText;
        // Example: "LANGUAGE SETTINGS" becomes "Language settings". The title must not be empty,
        // or substring(0, 1) throws.
        titleView.setText(String.format("%s%s", titleView.getText().toString().substring(0, 1).toUpperCase(), binding.titleText.getText().toString().substring(1).toLowerCase()));

        // Each listener passes only its fixed two-letter code and changes no views itself; the
        // screen is updated in updateSystemLanguage.
        binding.germanRow.setOnClickListener(v -> {
            String currentLanguage = "de";
            presenter.updateDeviceLanguage(currentLanguage);
        });

        binding.englishRow.setOnClickListener(v -> {
            String currentLanguage = "en";
            presenter.updateDeviceLanguage(currentLanguage);
        });

        binding.frenchRow.setOnClickListener(v -> {
            String currentLanguage = "fr";
            presenter.updateDeviceLanguage(currentLanguage);
        });

        // Closes the screen with whatever result was last set, which is RESULT_OK after any
        // applied change.
        binding.languageRowFour.setOnClickListener(v -> finish());
    }

    // Builds the error thrown when a required view is missing from the inflated layout
    private static NullPointerException missingViewException(View root, int id) {
        // Resolves the ID to its resource name for the message. Unknown IDs throw
        // Resources.NotFoundException.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reloads four labels from string resources. It runs after a language switch because text that
     * was set earlier does not refresh by itself.
     */
    public final void setLabelTexts() {
        binding.titleText.setText(2131952850);
        binding.subtitleText.setText(2131952849);
        binding.optionOneText.setText(2131952848);
        binding.optionTwoText.setText(2131952847);
    }

    /**
     * Stores and applies the chosen language (app and this screen), relabels the screen, moves
     * the check mark, and reports RESULT_OK so that the caller relabels its own screen.
     */
    @Override
    public final void updateSystemLanguage(String language) {
        // The labels are reloaded only after this step; in the reverse order they would be loaded
        // before the new language was applied.
        LanguageUtil.setNewLocaleRuntime(this, language);
        setLabelTexts();
        updateLanguageSelection();
        // Nothing resets this afterwards, so the result stays RESULT_OK even if the user later
        // picks the original language again.
        setResult(RESULT_OK);
    }

    @Override
    public final void setContentDescriptions() {}

    /**
     * Shows at most one check icon. INVISIBLE rather than GONE keeps the rows from shifting.
     * Example: "de" shows germanCheck and hides the other two. Any other code leaves the icons
     * unchanged, and a null code makes the String switch throw NullPointerException.
     */
    public final void updateLanguageSelection() {
        String currentLanguage = LanguageUtil.getLanguage();
        switch (currentLanguage) {
            case "fr":
                binding.frenchCheck.setVisibility(View.VISIBLE);
                binding.englishCheck.setVisibility(View.INVISIBLE);
                binding.germanCheck.setVisibility(View.INVISIBLE);
                break;
            case "en":
                binding.frenchCheck.setVisibility(View.INVISIBLE);
                binding.englishCheck.setVisibility(View.VISIBLE);
                binding.germanCheck.setVisibility(View.INVISIBLE);
                break;
            case "de":
                binding.frenchCheck.setVisibility(View.INVISIBLE);
                binding.englishCheck.setVisibility(View.INVISIBLE);
                binding.germanCheck.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        //Stub
    }

    @Override
    public final TextView getErrorView() {
        // Usable only after onCreate has built the binding.
        return binding.errorView;
    }
}
