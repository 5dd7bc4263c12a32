package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import lu.belviria.telecom.mypost.model.viewmodel.InvoiceViewModel;
import lu.belviria.telecom.mypost.ui.fragment.InvoiceEvolutionFragment;

/**
 * Once the evolution chart is laid out: takes the screen density and the largest and average
 * invoice amounts, then draws the bars (once per screen).
 */
public final class EvolutionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InvoiceEvolutionFragment fragment;

    public EvolutionLayoutListener(InvoiceEvolutionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        View root = fragment.getView();
        if (root == null) {
            return;
        }
        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        double max = 0.0;
        double sum = 0.0;
        for (InvoiceViewModel invoice : fragment.invoices) {
            double amount = invoice.getDueAmountInclVAT() != null ? invoice.getDueAmountInclVAT() : 0.0;
            max = Math.max(max, amount);
            sum += amount;
        }
        fragment.maxAmount = max;
        fragment.averageAmount = fragment.invoices.isEmpty() ? 0.0 : sum / fragment.invoices.size();
        fragment.density = root.getResources().getDisplayMetrics().density;
        if (!fragment.animationStarted) {
            fragment.animateBars();
            fragment.animationStarted = true;
        }
    }
}
