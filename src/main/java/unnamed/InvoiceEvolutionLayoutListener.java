/*
 * Registered as a global layout listener on the fragment's view. On the first usable call it
 * unregisters itself, sets the fragment's animated flag, and finds the largest and the average
 * amount. It then starts one GaugeAnimationListener-driven bar per gauge slot and moves
 * averageLine to the average height. It reads and writes fragment state: invoices, gauges, titles,
 * animated, averageAmount, previousAverageAmount and gaugeScale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel;
import lu.belviria.telecom.mypost.ui.fragment.invoice.InvoiceEvolutionFragment;
import lu.belviria.telecom.mypost.util.DateFormatUtil;

/**
 * Fills the invoice evolution chart once the views are laid out: one bar per invoice (oldest on
 * the left), sized against the largest amount, its month under it, and the average amount with
 * its line at the average height. Runs once; the bars grow over 400 ms.
 */
public final class InvoiceEvolutionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InvoiceEvolutionFragment fragment;

    public InvoiceEvolutionLayoutListener(InvoiceEvolutionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null amount counts as 0, so that invoice gets a zero-height bar yet still counts in the
     * average's divisor.
     */
    private static double amountOf(InvoiceModel invoice) {
        Double amount = invoice.getDueAmountInclVAT();
        return amount != null ? amount : 0.0;
    }

    @Override
    public void onGlobalLayout() {
        View root = fragment.getView();
        // With animated already set, it returns while staying registered and draws nothing.
        if (root == null || fragment.animated) {
            return;
        }
        // Unregistering before resizing bars keeps the layout passes they cause from calling back
        // in.
        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.animated = true;
        // Reverses a copy, so fragment.invoices keeps its own order.
        List<InvoiceModel> ordered = new ArrayList<>(fragment.invoices);
        Collections.reverse(ordered);
        // max starts at 0, so if every amount is zero or negative, max stays 0 and the zero checks
        // below apply.
        double max = 0.0;
        double sum = 0.0;
        for (InvoiceModel invoice : ordered) {
            max = Math.max(max, amountOf(invoice));
            sum += amountOf(invoice);
        }
        fragment.previousAverageAmount = fragment.averageAmount;
        // An empty list gives 0 rather than dividing by zero; amounts 10, 20 and 30 give sum 60,
        // average 20 and max 30.
        fragment.averageAmount = ordered.isEmpty() ? 0.0 : sum / ordered.size();
        // Screen density turns the dp-based scale into pixels.
        fragment.gaugeScale = root.getResources().getDisplayMetrics().density;
        // Loops over the gauges; titles needs at least as many entries or get(i) throws.
        for (int i = 0; i < fragment.gauges.size(); i++) {
            View gauge = fragment.gauges.get(i);
            TextView title = fragment.titles.get(i);
            // Slots without an invoice keep their place but show nothing.
            if (i >= ordered.size()) {
                gauge.setVisibility(View.INVISIBLE);
                title.setVisibility(View.INVISIBLE);
                continue;
            }
            InvoiceModel invoice = ordered.get(i);
            // Height is amount times maxInvoiceCount divided by max times density. For amount 15,
            // max 30, maxInvoiceCount 100 and density 2, that is 15×100/30×2 = 100 px. The largest
            // invoice reaches maxInvoiceCount×density.
            int height = max == 0.0 ? 0 : (int) Math.round(amountOf(invoice) * fragment.maxInvoiceCount / max * fragment.gaugeScale);
            // Each bar grows from 0, and the listener applies each animated value to its gauge.
            ValueAnimator animation = ValueAnimator.ofInt(0, height);
            animation.setDuration(400);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.addUpdateListener(new GaugeAnimationListener(gauge));
            animation.start();
            // A missing date leaves the month title empty.
            title.setText(invoice.getDate() != null ? DateFormatUtil.getInstance().stringForMonthFormat(invoice.getDate()) : "");
        }
        // The decimal separator is a comma, e.g. 12.5 gives "12,50 €".
        String average = new DecimalFormat("#,##0.00 €").format(fragment.averageAmount);
        fragment.averageInvoiceAmount.setText(average.replaceFirst("[.]", ","));
        // The margin is set only when averageLine's layout params carry margins; otherwise the
        // line stays put.
        if (fragment.averageLine.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fragment.averageLine.getLayoutParams();
            // Uses the bar formula, so the line sits level with a bar of the average amount; for
            // average 20, max 30, maxInvoiceCount 100 and density 2, it gives round(133.33) = 133
            // px.
            params.bottomMargin = max == 0.0 ? 0 : (int) Math.round(fragment.averageAmount * fragment.maxInvoiceCount / max * fragment.gaugeScale);
            // Setting the params again makes the new margin take effect in layout.
            fragment.averageLine.setLayoutParams(params);
        }
    }
}
