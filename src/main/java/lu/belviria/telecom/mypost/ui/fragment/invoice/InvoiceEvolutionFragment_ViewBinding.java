/*
 * ButterKnife binding for InvoiceEvolutionFragment. The constructor looks up each id in the
 * inflated view, checks the type where one is given and stores the view in the fragment's public
 * fields. unbind nulls those fields and the target, so a binding can be cleared only once. The
 * fragment creates it through ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView.
 */
package lu.belviria.telecom.mypost.ui.fragment.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lu.belviria.telecom.mypost.R;

public class InvoiceEvolutionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which marks them as cleared.
   */
  public InvoiceEvolutionFragment target;

  /**
   * Must run on the UI thread, as the annotation states, because it reads the view tree.
   */
  @UiThread
  public InvoiceEvolutionFragment_ViewBinding(InvoiceEvolutionFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted field name goes into
    // that error message.
    target.averageInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.invoice_evolution_amount, "field 'averageInvoiceAmount'", TextView.class);
    // There is no type check, so the horizontal line may be any kind of View.
    target.averageLine = Utils.findRequiredView(source, R.id.invoice_evolution_label_horizontal_line, "field 'averageLine'");
    target.averageLabel = Utils.findRequiredViewAsType(source, R.id.invoice_evolution_average_label, "field 'averageLabel'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", LinearLayout.class);
    target.evolutionContainer = Utils.findRequiredViewAsType(source, R.id.evolution_container, "field 'evolutionContainer'", LinearLayout.class);
    target.gaugesContainer = Utils.findRequiredViewAsType(source, R.id.gauges_container, "field 'gaugesContainer'", ConstraintLayout.class);
    target.monthContainer = Utils.findRequiredViewAsType(source, R.id.month_container, "field 'monthContainer'", LinearLayout.class);
    target.averageInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.invoice_evolution_average_title, "field 'averageInvoiceTitle'", TextView.class);
    target.averageInvoiceDescription = Utils.findRequiredViewAsType(source, R.id.invoice_evolution_average_description, "field 'averageInvoiceDescription'", TextView.class);
    // findRequiredView throws on a missing id, so no nulls reach listFilteringNull and the list
    // always holds six views in order 1 to 6, as the fragment's index access needs.
    target.gauges = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.evolution_gauge_1, "field 'gauges'"),
        Utils.findRequiredView(source, R.id.evolution_gauge_2, "field 'gauges'"),
        Utils.findRequiredView(source, R.id.evolution_gauge_3, "field 'gauges'"),
        Utils.findRequiredView(source, R.id.evolution_gauge_4, "field 'gauges'"),
        Utils.findRequiredView(source, R.id.evolution_gauge_5, "field 'gauges'"),
        Utils.findRequiredView(source, R.id.evolution_gauge_6, "field 'gauges'"));
    // The same holds for the month labels, and each one must also be a TextView.
    target.titles = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.evolution_gauge_month_1, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.evolution_gauge_month_2, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.evolution_gauge_month_3, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.evolution_gauge_month_4, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.evolution_gauge_month_5, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.evolution_gauge_month_6, "field 'titles'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceEvolutionFragment target = this.target;
    // A second call finds target null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above trips on any later call.
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment holds no views once its view
    // is gone.
    target.averageInvoiceAmount = null;
    target.averageLine = null;
    target.averageLabel = null;
    target.fragmentContainer = null;
    target.evolutionContainer = null;
    target.gaugesContainer = null;
    target.monthContainer = null;
    target.averageInvoiceTitle = null;
    target.averageInvoiceDescription = null;
    target.gauges = null;
    target.titles = null;
  }
}
