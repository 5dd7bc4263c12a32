/*
 * Draws a bar chart of the invoices on six gauges, each bar's height being the invoice's amount
 * including VAT scaled against maxAmount, with a month label under it and a horizontal line at the
 * average amount. The invoices arrive as a parcelable list in the fragment arguments. View fields
 * are filled through ButterKnife in onCreateView and cleared again in onDestroyView. The animation
 * runs once per instance, the first time setUserVisibleHint reports the page visible. Bars grow
 * and labels fade in together, and the average line is placed and faded in 500 ms later on the
 * same thread.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.viewmodel.InvoiceViewModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.DateFormatUtil;
import lu.belviria.telecom.mypost.util.ViewUtil;

import unnamed.AverageLineAnimationListener;
import unnamed.EvolutionLayoutListener;
import unnamed.GaugeAnimationListener;
import unnamed.MonthTitleAnimationListener;
import unnamed.ErrorDisplayable;

public class InvoiceEvolutionFragment extends Fragment implements ErrorDisplayable {
    public final static int DEFAULT_INDEX = 0;

    @BindView(R.id.fragment_invoice_evolution_average_value)
    public TextView averageInvoiceAmount;

    @BindView(R.id.fragment_invoice_evolution_average_view)
    public View averageLine;

    @BindView(R.id.fragment_invoice_evolution_txt_average)
    public TextView averageLabel;

    @BindView(R.id.fragment_invoice_evolution_container)
    public LinearLayout fragmentContainer;

    @BindView(R.id.fragment_invoice_evolution_evolution_container)
    public LinearLayout evolutionContainer;

    @BindView(R.id.fragment_invoice_evolution_gauges_container)
    public ConstraintLayout gaugesContainer;

    @BindView(R.id.fragment_invoice_evolution_month_container)
    public LinearLayout monthContainer;

    @BindView(R.id.fragment_invoice_evolution_average_txt)
    public TextView averageInvoiceTitle;

    @BindView(R.id.fragment_invoice_evolution_average_content_txt)
    public TextView averageInvoiceDescription;

    @BindView(R.id.fragment_invoice_evolution_bottom_view)
    public LinearLayout bottomView;

    @BindViews({R.id.fragment_invoice_evolution_gauges_1, R.id.fragment_invoice_evolution_gauges_2,
            R.id.fragment_invoice_evolution_gauges_3, R.id.fragment_invoice_evolution_gauges_4,
            R.id.fragment_invoice_evolution_gauges_5, R.id.fragment_invoice_evolution_gauges_6})
    public List<View> gauges;

    @BindViews({R.id.fragment_invoice_evolution_month_1, R.id.fragment_invoice_evolution_month_2,
            R.id.fragment_invoice_evolution_month_3, R.id.fragment_invoice_evolution_month_4,
            R.id.fragment_invoice_evolution_month_5, R.id.fragment_invoice_evolution_month_6})
    public List<TextView> titles;

    public Unbinder unbinder;

    public ArrayList<InvoiceViewModel> invoices = new ArrayList<>(); // list of invoices

    public ArrayList pendingInvoices = new ArrayList<>();

    public Double maxAmount = 0.0;

    public Double averageAmount = 0.0;

    /**
     * A bar for an invoice equal to maxAmount is barScale pixels tall, and other bars are
     * proportional; e.g. with maxAmount 80, an invoice of 40 gives 40 * (196 / 80) = 98 pixels.
     */
    public int barScale = 196; // scale between bar size and maxamount

    /**
     * Multiplier for the fixed 8 and 15 offsets of the average line in animateBars; at the default
     * of 1 they stay 8 and 15 pixels.
     */
    public float density = 1;

    public boolean animationStarted = false; // true once the bars have been animated. We show animation only once per instance

    public boolean visible = false;

    @Override // fragments parcelables
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getParcelableArrayList returns null when the key is absent, which is why onViewCreated
        // and animateBars both check invoices for null before using it.
        invoices = getArguments().getParcelableArrayList("INVOICES");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_evolution, container, false);

        // Fills every @BindView field through InvoiceEvolutionFragment_ViewBinding; the returned
        // Unbinder clears them again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // The content descriptions are fixed keys set in list order, so gauges.get(0) is the view
        // bound to gauges_1 and so on; the block relies on all six being bound.
        if(!gauges.isEmpty()) {
            gauges.get(0).setContentDescription("INVOICE_EVOLUTION_GAUGE_ONE"); // 0 - lower
            gauges.get(1).setContentDescription("INVOICE_EVOLUTION_GAUGE_TWO"); // 1
            gauges.get(2).setContentDescription("INVOICE_EVOLUTION_GAUGE_THREE"); // 2
            gauges.get(3).setContentDescription("INVOICE_EVOLUTION_GAUGE_FOUR");
            gauges.get(4).setContentDescription("INVOICE_EVOLUTION_GAUGE_FIVE");
            gauges.get(5).setContentDescription("INVOICE_EVOLUTION_GAUGE_SIX"); // 5 - upper
        }

        if(!titles.isEmpty()) {
            titles.get(0).setContentDescription("INVOICE_EVOLUTION_MONTH_ONE"); // 0 - right
            titles.get(1).setContentDescription("INVOICE_EVOLUTION_MONTH_TWO");
            titles.get(2).setContentDescription("INVOICE_EVOLUTION_MONTH_THREE");
            titles.get(3).setContentDescription("INVOICE_EVOLUTION_MONTH_FOUR");
            titles.get(4).setContentDescription("INVOICE_EVOLUTION_MONTH_FIVE");
            titles.get(5).setContentDescription("INVOICE_EVOLUTION_MONTH_SIX"); // 5 - left
        }
        averageInvoiceTitle.setContentDescription("INVOICE_EVOLUTION_AVERAGE_INVOICE_TITLE");
        averageInvoiceDescription.setContentDescription("INVOICE_EVOLUTION_AVERAGE_INVOICE_DESCRIPTION");
        averageInvoiceAmount.setContentDescription("INVOICE_EVOLUTION_AVERAGE_INVOICE_AMOUNT");
        averageLine.setContentDescription("INVOICE_EVOLUTION_AVERAGE_LINE");
        averageLabel.setContentDescription("INVOICE_EVOLUTION_AVERAGE_TEXT");

        setupToolbar();

        // Only inside HomeActivity does the bottom view get a 20 dp bottom margin. The params
        // object is changed in place before the view is first laid out, so the first layout pass
        // picks up the margin.
        if (getActivity() instanceof HomeActivity) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bottomView.getLayoutParams();
            int extraMargin = ViewUtil.dpToPx(20);
            params.setMargins(0, 0, 0, extraMargin);

        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the delayed average-line task checks through averageLine
        // when it runs after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View viewFragment, Bundle savedInstanceState) {
        if (invoices != null) {
            // Layout-dependent work is handed to EvolutionLayoutListener, which receives this
            // fragment; nothing is registered when no invoice list was passed.
            ViewTreeObserver vto = viewFragment.getViewTreeObserver(); // we wait for the layout to be ready
            vto.addOnGlobalLayoutListener(new EvolutionLayoutListener(this));
        }
    }

    @Override
    public void setupToolbar() {
        if (getActivity() instanceof HomeActivity) {
            // Capitalises only the first character of the title and lowercases the rest, e.g.
            // "DETAILS" becomes "Details".
            String displayText = String.format("%s%s", requireContext().getString(R.string.detail_title).substring(0, 1).toUpperCase(), requireContext().getString(R.string.detail_title).substring(1).toLowerCase()); // first letter is uppercase
            ((HomeActivity) getActivity()).updateHeader(false, false, displayText, "");
            ((HomeActivity) getActivity()).showHeader();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The flag is set after animateBars returns, so later visibility changes do not restart
        // the animation for this instance.
        if(isVisibleToUser && !animationStarted) {
            animateBars();
            animationStarted = true;
        }
    }

    public void animateBars() {
        // Nothing is drawn for a null or empty list, and that includes the average line.
        if(invoices != null && invoices.size() != 0) {
            final ArrayList<InvoiceViewModel> reversedInvoices = new ArrayList<>();
            reversedInvoices.addAll(invoices);
            // The invoices are reversed into a copy so the field keeps its order; the last entry
            // of invoices ends up on gauges.get(0) and titles.get(0).
            Collections.reverse(reversedInvoices);

            int index = 0; // increment every invoices
            for(InvoiceViewModel invoice : reversedInvoices) {
                // Each invoice takes the gauge and the title at its own position, so the loop
                // expects no more invoices than the six bound gauges.
                final View gauge = gauges.get(index);
                // Step 1 : zero the gauge
                ViewGroup.LayoutParams params = gauge.getLayoutParams();
                params.height = 0;
                gauge.setLayoutParams(params);
                // Step 2 : animate it to good size
                Long finalHeight;
                // Guards the division by maxAmount in the scale; when it is zero, every bar stays
                // flat.
                if(maxAmount == 0) {
                    finalHeight = new Long(0);
                }
                else {
                    finalHeight = Math.round(invoice.getDueAmountInclVAT() * (barScale / maxAmount));
                }
                // ofInt needs an int, so the Long is unboxed and narrowed. GaugeAnimationListener
                // is attached to this gauge for the 400 ms run.
                final ValueAnimator animation = ValueAnimator.ofInt(0, (int) (long) finalHeight);
                animation.setDuration(400);
                animation.setInterpolator(new AccelerateDecelerateInterpolator());
                animation.addUpdateListener(new GaugeAnimationListener(gauge));
                animation.start();

                // month of the invoice
                final TextView title = titles.get(index);
                // The month label is built from the invoice date by the shared DateFormatUtil
                // instance.
                title.setText(DateFormatUtil.getInstance().stringForMonthFormat(invoice.getDate()));

                // The first dot becomes a comma; e.g. 45.5 formats as "45.50 €" and is shown as
                // "45,50 €" when the default locale uses a dot for decimals.
                DecimalFormat format = new DecimalFormat("#,##0.00 €");
                String textAverageInvoice = format.format(averageAmount);
                averageInvoiceAmount.setText(textAverageInvoice.replaceFirst("[.]", ","));

                // Runs alongside the gauge animation with the same 400 ms duration;
                // MonthTitleAnimationListener gets this fragment and the title.
                final ValueAnimator animationAlpha = ValueAnimator.ofFloat(0f, 1f);
                animationAlpha.setDuration(400);
                animationAlpha.addUpdateListener(new MonthTitleAnimationListener(this, title));
                animationAlpha.start();

                index++;
            }

            // The no-argument Handler posts to the calling thread's looper, so the line appears
            // 500 ms after the bars start, about 100 ms after their 400 ms growth ends.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                /**
                 * draw average line 500ms after the gauges
                 */
                public void run()
                {
                    if (averageLine == null) return; // view already destroyed and unbound
                    Long height;
                    // Uses the same scale as the bars, so the line sits at the average's bar
                    // height. E.g. average 60, max 80 and density 2 give 60 * 2.45 = 147 plus 16,
                    // a bottom margin of 163 px, with 30 px side margins.
                    if(averageAmount == 0) {
                        height = new Long(0);
                    }
                    else {
                        height = Math.round(averageAmount * (barScale / maxAmount));
                    }
                    // shift the line up by 8, scaled by the density
                    height += Math.round(8 * density);
                    // The bottom margin lifts the line above the base of the bars, and the left
                    // and right margins inset it by 15 scaled by density.
                    ConstraintLayout.MarginLayoutParams params = (ConstraintLayout.LayoutParams) averageLine.getLayoutParams();
                    params.setMargins(Math.round(15 * density), 0, Math.round(15 * density), height.intValue()); // left top right bottom
                    averageLine.setLayoutParams(params);

                    final ValueAnimator animation = ValueAnimator.ofFloat(0f, 1f);
                    animation.setDuration(250);
                    // A 250 ms fade from 0 to 1, whose values go to AverageLineAnimationListener
                    // together with this fragment.
                    animation.addUpdateListener(new AverageLineAnimationListener(InvoiceEvolutionFragment.this));
                    animation.start();
                }
            }, 500);
        }

    }
}
