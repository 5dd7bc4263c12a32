/*
 * A ButterKnife binding that fills the summary view's four text fields from the given hierarchy
 * and fails if any view is absent or has the wrong type; unbind clears them again.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecommitmentSummaryView_ViewBinding implements Unbinder {
  public RecommitmentSummaryView target;

  public RecommitmentSummaryView_ViewBinding(RecommitmentSummaryView target, View view) {
    this.target = target;
    target.itemNameTextView = Utils.findRequiredViewAsType(view, 2131362785, "field 'itemNameTextView'", TextView.class);
    target.optionalItemButtonTextView = Utils.findRequiredViewAsType(view, 2131363147, "field 'optionalItemButtonTextView'", TextView.class);
    target.optionalItemInfoTextView = Utils.findRequiredViewAsType(view, 2131363148, "field 'optionalItemInfoTextView'", TextView.class);
    target.itemPriceTextView = Utils.findRequiredViewAsType(view, 2131362798, "field 'itemPriceTextView'", TextView.class);
  }

  @Override
  public final void unbind() {
    RecommitmentSummaryView target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are reset, which marks this binding as spent while a
    // local reference is kept for the resets below.
    this.target = null;

    target.itemNameTextView = null;
    target.optionalItemButtonTextView = null;
    target.optionalItemInfoTextView = null;
    target.itemPriceTextView = null;
  }
}
