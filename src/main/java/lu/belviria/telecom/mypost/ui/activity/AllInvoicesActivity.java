/*
 * Shows the all-invoices screen. It inflates the layout, looks up five required views and throws a
 * NullPointerException naming the first one that is absent. Once all five are found, it builds the
 * binding, shows it, rewrites the title in sentence case and wires the back button.
 */
package lu.belviria.telecom.mypost.ui.activity;

import lu.belviria.telecom.mypost.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ActivityClickListener;
import unnamed.ActivityContract;
import unnamed.AllInvoicesBinding;

public class AllInvoicesActivity extends LanguageActivity implements ActivityContract {

    public static final int UNSET_VALUE = 0;

    /**
     * Null until onCreate finds every required view; getErrorView reads it.
     */
    public AllInvoicesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_all_invoices, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // Holds the id currently being looked up, so that after a break the exception can name it.
        int missingId;
        // Binds the required views, reporting the first one missing from the layout
        bind:
        {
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
            missingId = R.id.toolbar;
            Toolbar toolbar = view.findViewById(missingId);
            if (toolbar == null) {
                break bind;
            }
            missingId = R.id.toolbar_layout;
            ConstraintLayout toolbarLayout = view.findViewById(missingId);
            if (toolbarLayout == null) {
                break bind;
            }
            missingId = R.id.title_view;
            TextView titleView = view.findViewById(missingId);
            if (titleView == null) {
                break bind;
            }
            // The root layout fills two of the constructor's slots.
            binding = new AllInvoicesBinding(backButton, errorView, titleView, toolbar, root, root, toolbarLayout);
            setContentView(binding.getRoot());

            // Upper-cases the first character and lower-cases the rest, so "ALL INVOICES" becomes
            // "All invoices"; an empty title would make substring(0, 1) throw.
            binding.titleView.setText(String.format("%s%s",
                    binding.titleView.getText().toString().substring(0, 1).toUpperCase(),
                    binding.titleView.getText().toString().substring(1).toLowerCase()));

            binding.backButton.setOnClickListener(new ActivityClickListener(this, UNSET_VALUE));
            // Returning here is the only way to skip the throw after the block.
            return;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setContentDescriptions() {
    }

    @Override
    public TextView getErrorView() {
        // Valid only after onCreate has set binding.
        return binding.errorView;
    }

}
