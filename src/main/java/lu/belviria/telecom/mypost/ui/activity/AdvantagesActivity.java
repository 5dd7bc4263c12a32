/*
 * Shows a bottom sheet that lists advantages. onCreate applies the stored language, inflates the
 * layout and verifies six child views in a fixed order. It then builds the binding and attaches
 * listeners to the toolbar icon and the upgrade icon. The upgrade icon is hidden for pro accounts.
 * initSheetViews gives the sheet views to the superclass through getBinding, so it depends on
 * onCreate having set the binding.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.util.LanguageUtil;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import unnamed.AdvantagesBinding;
import unnamed.DeliveryRetryListener;
import unnamed.OffersCancelListener;
import androidx.viewbinding.ViewBindings;

public final class AdvantagesActivity extends Hilt_AdvantagesActivity {
    public static final int DEFAULT_VALUE = 0;
    public AdvantagesBinding binding;

    public AdvantagesActivity() {
    }

    public final AdvantagesBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void initSheetViews() {
        // Reads the binding, so it must not run before onCreate has assigned it.
        this.setAlphaBackgroundView(this.getBinding().alphaBackgroundView);
        this.sheetContainer = this.getBinding().sheetContainer;
        this.rootLayout = this.getBinding().rootLayout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is set before inflation, so the layout is resolved with the stored locale.
        LanguageUtil.setNewLocaleRuntime(this, SharedPreferenceManager.Companion.getInstance().getCurrentLanguage());
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View rootView = layoutInflater.inflate(2131558429, null, false);
        // Look up each required view; the id of the first missing one is reported
        int missingId = 2131361940;
        View alphaBackgroundView = ViewBindings.findChildViewById(rootView, 2131361940);
        if (alphaBackgroundView != null) {
            // Each step stores the next id before its lookup; if the sheet container is missing,
            // 2131362016 is the id reported.
            missingId = 2131362016;
            ConstraintLayout sheetLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362016);
            if (sheetLayout != null) {
                // The root is passed to the binding twice, in the first and the fourth position.
                ConstraintLayout root = (ConstraintLayout) rootView;
                missingId = 2131362658;
                ImageView toolbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362658);
                if (toolbarIcon != null) {
                    missingId = 2131362730;
                    ImageView upgradeIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362730);
                    if (upgradeIcon != null) {
                        missingId = 2131363639;
                        // The Toolbar, the LinearLayout and the TextView checked here must exist
                        // but are not kept in the binding.
                        if ((Toolbar) ViewBindings.findChildViewById(rootView, 2131363639) != null) {
                            missingId = 2131363646;
                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131363646) != null) {
                                missingId = 2131363651;
                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131363651) != null) {
                                    this.binding = new AdvantagesBinding(root, alphaBackgroundView, sheetLayout, root,
                                            toolbarIcon, upgradeIcon);
                                    this.setContentView(this.getBinding().root);
                                    this.getBinding().toolbarIcon.setOnClickListener(new OffersCancelListener(this, 1));
                                    this.getBinding().upgradeIcon.setOnClickListener(new DeliveryRetryListener(this, 1));
                                    // INVISIBLE keeps the icon's space in the layout, so the
                                    // toolbar layout is the same for pro and non-pro accounts.
                                    this.getBinding().upgradeIcon.setVisibility(
                                            SharedPreferenceManager.Companion.getInstance().isPro() ? View.INVISIBLE : View.VISIBLE);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; the message names the resource of missingId.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
