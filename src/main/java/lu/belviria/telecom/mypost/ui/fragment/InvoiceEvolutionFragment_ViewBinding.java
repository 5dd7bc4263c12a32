/*
 * Connects InvoiceEvolutionFragment's public view fields to views found by id in the inflated
 * layout, and later clears them. ButterKnife.bind in the fragment's onCreateView creates this
 * object and returns it as the Unbinder, and onDestroyView calls unbind. The constructor does
 * every lookup at once, so a layout lacking any listed id fails at bind time rather than on first
 * use. unbind reverses the binding exactly once.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lu.belviria.telecom.mypost.R;

public class InvoiceEvolutionFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; once it is null, the bindings count as cleared.
     */
    public InvoiceEvolutionFragment target;

    public InvoiceEvolutionFragment_ViewBinding(InvoiceEvolutionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the description string names the field in that error.
        target.averageInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_average_value, "field 'averageInvoiceAmount'", TextView.class);
        target.averageLine = Utils.findRequiredView(source, R.id.fragment_invoice_evolution_average_view, "field 'averageLine'");
        target.averageLabel = Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_txt_average, "field 'averageLabel'", TextView.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_container, "field 'fragmentContainer'", LinearLayout.class);
        target.evolutionContainer = Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_evolution_container, "field 'evolutionContainer'", LinearLayout.class);
        target.gaugesContainer = Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_gauges_container, "field 'gaugesContainer'", ConstraintLayout.class);
        target.monthContainer = Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_month_container, "field 'monthContainer'", LinearLayout.class);
        target.averageInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_average_txt, "field 'averageInvoiceTitle'", TextView.class);
        target.averageInvoiceDescription = Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_average_content_txt, "field 'averageInvoiceDescription'", TextView.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_bottom_view, "field 'bottomView'", LinearLayout.class);
        // The six gauges are listed in id order 1 to 6, so list index 0 is gauges_1.
        // listFilteringNull drops null entries, but required lookups throw before returning null,
        // so the list holds six views.
        target.gauges = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.fragment_invoice_evolution_gauges_1, "field 'gauges'"),
                Utils.findRequiredView(source, R.id.fragment_invoice_evolution_gauges_2, "field 'gauges'"),
                Utils.findRequiredView(source, R.id.fragment_invoice_evolution_gauges_3, "field 'gauges'"),
                Utils.findRequiredView(source, R.id.fragment_invoice_evolution_gauges_4, "field 'gauges'"),
                Utils.findRequiredView(source, R.id.fragment_invoice_evolution_gauges_5, "field 'gauges'"),
                Utils.findRequiredView(source, R.id.fragment_invoice_evolution_gauges_6, "field 'gauges'")
        );
        // The month titles use the same order, and each is also checked to be a TextView.
        target.titles = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_month_1, "field 'titles'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_month_2, "field 'titles'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_month_3, "field 'titles'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_month_4, "field 'titles'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_month_5, "field 'titles'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.fragment_invoice_evolution_month_6, "field 'titles'", TextView.class)
        );
    }

    @Override
    public void unbind() {
        InvoiceEvolutionFragment target = this.target;
        // A second call fails at once instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this object stops referencing the fragment.
        this.target = null;

        // Every bound field goes back to null; the fragment's delayed average-line task tests for
        // this through averageLine.
        target.averageInvoiceAmount = null;
        target.averageLine = null;
        target.averageLabel = null;
        target.fragmentContainer = null;
        target.evolutionContainer = null;
        target.gaugesContainer = null;
        target.monthContainer = null;
        target.averageInvoiceTitle = null;
        target.averageInvoiceDescription = null;
        target.bottomView = null;
        target.gauges = null;
        target.titles = null;
    }
}
