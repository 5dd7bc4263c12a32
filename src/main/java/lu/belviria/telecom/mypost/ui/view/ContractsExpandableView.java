/*
 * Builds an expandable panel with three document buttons (contract, invoice, recap order), each
 * paired with a progress bar. The constructor inflates the layout, resolves every required child
 * view into a binding, and throws if any is absent. Each setter is called once its document load
 * ends: it hides that document's progress bar and, when a file is given, enables the button and
 * keeps the file. The button's enabled state and the stored file are what tell the rest of the app
 * that a document can be opened.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.viewmodel.ValidatedRecommitmentViewModel;

import unnamed.ContractsExpandableBinding;

public class ContractsExpandableView extends ConstraintLayout {

    /**
     * Each file starts null and is replaced only by a non-null argument to its setter, so a later
     * null call never clears a file already received.
     */
    public File contractFile = null, invoiceFile = null, recapOrderFile = null;
    public ValidatedRecommitmentViewModel viewModel;
    /**
     * expanded starts false and collapsible starts true; nothing in this class changes either one.
     */
    public boolean expanded = false, collapsible = true;

    /**
     * Assigned only when the constructor finds every required view; every setter reads it, so it
     * is non-null on any instance that finished construction.
     */
    public ContractsExpandableBinding binding;


    public ContractsExpandableView(Context context) {
        super(context);
        // attachToRoot is false, so inflate returns the layout's own root rather than this view;
        // that root is added by hand and later cast to ConstraintLayout.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.contracts_expandable, this, false);
        this.addView(v);

        // Each required view is looked up in turn; the first missing one is reported by its ID
        int missingId = R.id.expand_icon;
        ImageView expandIcon = v.findViewById(missingId);
        if (expandIcon != null) {
            missingId = R.id.contracts_expandable_constraint_layout;
            // The three inner constraint layouts are only checked for presence; they are not kept
            // or passed to the binding.
            if ((ConstraintLayout) v.findViewById(missingId) != null) {
                missingId = R.id.contracts_expandable_constraint_layout_2;
                if ((ConstraintLayout) v.findViewById(missingId) != null) {
                    missingId = R.id.contracts_expandable_constraint_layout_3;
                    if ((ConstraintLayout) v.findViewById(missingId) != null) {
                        // The cast relies on the inflated layout's root element being a
                        // ConstraintLayout; any other root type fails here with a
                        // ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) v;
                        missingId = R.id.content_layout_2;
                        LinearLayout contentLayout = v.findViewById(missingId);
                        if (contentLayout != null) {
                            missingId = R.id.contract_progress_bar;
                            ProgressBar contractProgressBar = v.findViewById(missingId);
                            if (contractProgressBar != null) {
                                missingId = R.id.title_text;
                                TextView titleText = v.findViewById(missingId);
                                if (titleText != null) {
                                    missingId = R.id.contract_button;
                                    AppCompatButton contractButton = v.findViewById(missingId);
                                    if (contractButton != null) {
                                        missingId = R.id.invoice_button;
                                        AppCompatButton invoiceButton = v.findViewById(missingId);
                                        if (invoiceButton != null) {
                                            missingId = R.id.invoice_progress_bar;
                                            ProgressBar invoiceProgressBar = v.findViewById(missingId);
                                            if (invoiceProgressBar != null) {
                                                missingId = R.id.recap_order_button;
                                                AppCompatButton recapOrderButton = v.findViewById(missingId);
                                                if (recapOrderButton != null) {
                                                    missingId = R.id.recap_order_progress_bar;
                                                    ProgressBar recapOrderProgressBar = v.findViewById(missingId);
                                                    if (recapOrderProgressBar != null) {
                                                        missingId = R.id.bottom_view;
                                                        View separator = v.findViewById(missingId);
                                                        if (separator != null) {
                                                            // The inflated root is passed in two argument
                                                            // positions.
                                                            binding = new ContractsExpandableBinding(root, expandIcon, root,
                                                                    contentLayout, contractProgressBar, titleText,
                                                                    contractButton, invoiceButton, invoiceProgressBar,
                                                                    recapOrderButton, recapOrderProgressBar, separator);
                                                            // Returning here skips the throw below; this point
                                                            // is reached only after all thirteen lookups return
                                                            // a view.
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
        // missingId always holds the ID of the last lookup tried, which is the one that returned
        // null; if title_text is absent, the chain stops with missingId set to R.id.title_text,
        // and that resource name goes into the message.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The spinner is hidden even when file is null, so a failed load stops the progress display
     * but leaves the button in whatever enabled state the layout gave it.
     */
    public void setContractFile(File file) {
        binding.contractProgressBar.setVisibility(GONE);
        if (file != null) {
            binding.contractButton.setEnabled(true);
            contractFile = file;
        }
    }

    /**
     * Same rules as setContractFile, applied to the invoice button, progress bar and file.
     */
    public void setInvoiceFile(File file) {
        binding.invoiceProgressBar.setVisibility(GONE);
        if (file != null) {
            binding.invoiceButton.setEnabled(true);
            invoiceFile = file;
        }
    }

    /**
     * Same rules as setContractFile, applied to the recap order button, progress bar and file.
     */
    public void setRecapOrderFile(File file) {
        binding.recapOrderProgressBar.setVisibility(GONE);
        if (file != null) {
            binding.recapOrderButton.setEnabled(true);
            recapOrderFile = file;
        }
    }

    public ValidatedRecommitmentViewModel getViewModel() {
        return viewModel;
    }
}
