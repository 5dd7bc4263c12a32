/*
 * Shows an information screen: onCreate inflates the layout, checks five child views and keeps
 * only the error view and the toolbar icon in the binding. It attaches one click listener to the
 * toolbar icon. getErrorView exposes the error text view to ErrorViewProvider users. Unlike the
 * other screens here, it applies no stored language before inflating.
 */
package lu.belviria.telecom.mypost.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.AdvantagesInformationsBinding;
import unnamed.ErrorViewProvider;
import unnamed.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

public final class AdvantagesInformationsActivity extends Hilt_AdvantagesInformationsActivity implements ErrorViewProvider {
    public static final int DEFAULT_VALUE = 0;
    public AdvantagesInformationsBinding binding;

    public AdvantagesInformationsActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(2131558430, null, false);
        // The root is cast before any check, so a layout whose root is not a ConstraintLayout
        // fails with a ClassCastException before the missing-view message.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // Look up each required view; the id of the first missing one is reported
        int missingId = 2131362447;
        TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, 2131362447);
        if (errorView != null) {
            missingId = 2131362658;
            ImageView toolbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362658);
            if (toolbarIcon != null) {
                missingId = 2131363640;
                // The Toolbar, the LinearLayout and the TextView checked from here on must exist
                // but are not stored.
                if ((Toolbar) ViewBindings.findChildViewById(rootView, 2131363640) != null) {
                    missingId = 2131363646;
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131363646) != null) {
                        missingId = 2131363651;
                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131363651) != null) {
                            // Built only after all five lookups succeed, which makes both stored
                            // views non-null afterwards.
                            this.binding = new AdvantagesInformationsBinding(root, errorView, toolbarIcon);
                            this.setContentView(root);
                            this.binding.toolbarIcon.setOnClickListener(new ScreenClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final TextView getErrorView() {
        // Valid only after onCreate has returned, since the binding is assigned there.
        return this.binding.errorView;
    }
}
