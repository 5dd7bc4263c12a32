/*
 * Shows up to six monthly invoice gauges and an average invoice line. onCreate reads the invoice
 * list from the "INVOICES" argument. onCreateView binds the views through ButterKnife, sets test
 * content descriptions on the gauges, month labels and average views, and updates the host
 * toolbar. onViewCreated cuts the list to six and registers an InvoiceEvolutionLayoutListener on
 * the view tree, passing this fragment. The public fields (invoices, amounts, scale, animated
 * flag) are state the listener is handed along with the fragment.
 */
package lu.belviria.telecom.mypost.ui.fragment.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import lu.belviria.telecom.mypost.R;
import lu.belviria.telecom.mypost.model.dataModel.InvoiceModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.constant.AutomatedTestConstant;

import unnamed.BaseFragment;
import unnamed.ErrorDisplayable;
import unnamed.InvoiceEvolutionLayoutListener;

public class InvoiceEvolutionFragment extends BaseFragment implements ErrorDisplayable {


    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView and released in onDestroyView; one binding per created view.
     */
    public Unbinder unbinder;

    @BindView(R.id.fragment_container)
    public LinearLayout fragmentContainer;
    @BindView(R.id.evolution_container)
    public LinearLayout evolutionContainer;
    @BindView(R.id.gauges_container)
    public ConstraintLayout gaugesContainer;
    @BindView(R.id.month_container)
    public LinearLayout monthContainer;
    @BindView(R.id.invoice_evolution_amount)
    public TextView averageInvoiceAmount;
    @BindView(R.id.invoice_evolution_label_horizontal_line)
    public View averageLine;
    @BindView(R.id.invoice_evolution_average_label)
    public TextView averageLabel;
    @BindView(R.id.invoice_evolution_average_title)
    public TextView averageInvoiceTitle;
    @BindView(R.id.invoice_evolution_average_description)
    public TextView averageInvoiceDescription;

    /**
     * Six gauges kept in id order, so index 0 is evolution_gauge_1; onCreateView addresses indices
     * 0 to 5 directly.
     */
    @BindViews({
            R.id.evolution_gauge_1,
            R.id.evolution_gauge_2,
            R.id.evolution_gauge_3,
            R.id.evolution_gauge_4,
            R.id.evolution_gauge_5,
            R.id.evolution_gauge_6
    })
    public List<View> gauges;


    /**
     * Month labels matched by position to the gauges above.
     */
    @BindViews({
            R.id.evolution_gauge_month_1,
            R.id.evolution_gauge_month_2,
            R.id.evolution_gauge_month_3,
            R.id.evolution_gauge_month_4,
            R.id.evolution_gauge_month_5,
            R.id.evolution_gauge_month_6
    })
    public List<TextView> titles;


    /**
     * Replaced in onCreate by the argument list, which is null if the key is missing;
     * onViewCreated keeps at most its first six entries.
     */
    public List<InvoiceModel> invoices = new ArrayList<>();

    public ArrayList<Object> extraItems = new ArrayList<>();

    public Double averageAmount = 0.0;

    public Double previousAverageAmount = 0.0;

    public int maxInvoiceCount = 196;

    public float gaugeScale = 1.0f;

    public boolean animated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be set when the fragment is created, or this throws a
        // NullPointerException; a missing key leaves invoices null.
        invoices = getArguments().getParcelableArrayList("INVOICES");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_invoice_evolution, container, false);
        // Fills every @BindView and @BindViews field; a layout without one of these ids throws
        // here.
        unbinder = ButterKnife.bind(this, v);

        // Only emptiness is checked, and indices 0 to 5 assume six entries; the binding always
        // supplies six or throws.
        if (!gauges.isEmpty()) {
            gauges.get(0).setContentDescription(AutomatedTestConstant.InvoiceEvolution.GAUGE_ONE.value());
            gauges.get(1).setContentDescription(AutomatedTestConstant.InvoiceEvolution.GAUGE_TWO.value());
            gauges.get(2).setContentDescription(AutomatedTestConstant.InvoiceEvolution.GAUGE_THREE.value());
            gauges.get(3).setContentDescription(AutomatedTestConstant.InvoiceEvolution.GAUGE_FOUR.value());
            gauges.get(4).setContentDescription(AutomatedTestConstant.InvoiceEvolution.GAUGE_FIVE.value());
            gauges.get(5).setContentDescription(AutomatedTestConstant.InvoiceEvolution.GAUGE_SIX.value());
        }

        if (!titles.isEmpty()) {
            titles.get(0).setContentDescription(AutomatedTestConstant.InvoiceEvolution.MONTH_ONE.value());
            titles.get(1).setContentDescription(AutomatedTestConstant.InvoiceEvolution.MONTH_TWO.value());
            titles.get(2).setContentDescription(AutomatedTestConstant.InvoiceEvolution.MONTH_THREE.value());
            titles.get(3).setContentDescription(AutomatedTestConstant.InvoiceEvolution.MONTH_FOUR.value());
            titles.get(4).setContentDescription(AutomatedTestConstant.InvoiceEvolution.MONTH_FIVE.value());
            titles.get(5).setContentDescription(AutomatedTestConstant.InvoiceEvolution.MONTH_SIX.value());
        }

        averageInvoiceTitle.setContentDescription(AutomatedTestConstant.InvoiceEvolution.AVERAGE_INVOICE_TITLE.value());
        averageInvoiceDescription.setContentDescription(AutomatedTestConstant.InvoiceEvolution.AVERAGE_INVOICE_DESCRIPTION.value());
        averageInvoiceAmount.setContentDescription(AutomatedTestConstant.InvoiceEvolution.AVERAGE_INVOICE_AMOUNT.value());
        averageLine.setContentDescription(AutomatedTestConstant.InvoiceEvolution.AVERAGE_LINE.value());
        averageLabel.setContentDescription(AutomatedTestConstant.InvoiceEvolution.AVERAGE_TEXT.value());

        // This runs after binding, so the header is set each time the view is created.
        updateToolbar();

        return v;
    }



    @Override
    public void onDestroyView() {
        // Marks the lifecycle callback as handled before releasing the bound views.
        super.onDestroyView();
        // Nulls the bound fields; a second unbind on the same binder throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void updateToolbar() {
        // Only a HomeActivity host gets its header set to the "account" title with an empty second
        // text and both flags false; other hosts are left as they are.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updateHeader(false, false, getActivity().getString(R.string.account), "");
            ((HomeActivity) getActivity()).showHeader();
        }
    }

    // Gauge layout-specific initialization settings
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With a null list nothing is trimmed and no layout listener is added.
        if (invoices != null) {
            // For example, 9 invoices keep entries 0 to 5, one for each of the six gauges; subList
            // returns a view backed by the original list.
            if (invoices.size() > 6) {
                List<InvoiceModel> limited = invoices.subList(0, 6);
                invoices = limited;
            }
            // The listener is added on every view creation and is not removed in this class.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new InvoiceEvolutionLayoutListener(this));
        }
    }
}
