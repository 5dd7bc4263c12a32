/*
 * A summary row for an item that inflates its layout into itself and binds four text views by ID
 * through ButterKnife. Clicks on the optional-item text go to a ViewClickHandler2 built with this
 * view and a tag value, and that text is drawn underlined.
 */
package lu.belviria.telecom.mypost.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lu.belviria.telecom.mypost.util.RecommitmentListener;

import unnamed.ViewClickHandler2;

public class RecommitmentSummaryView extends ConstraintLayout {
  @BindView(2131362785)
  public TextView itemNameTextView;
  @BindView(2131362798)
  public TextView itemPriceTextView;
  @BindView(2131363147)
  public TextView optionalItemButtonTextView;
  @BindView(2131363148)
  public TextView optionalItemInfoTextView;
  public String itemType;
  public RecommitmentListener listener;

  public RecommitmentSummaryView(Context context, RecommitmentListener listener) {
    super(context);
    this.listener = listener;
    View.inflate(getContext(), 2131559281, this);
    // This must run after inflate, because binding finds the children by ID; the bound fields are
    // null before it.
    ButterKnife.bind(this);

    optionalItemButtonTextView.setOnClickListener(new ViewClickHandler2(this, 22));
    // The underline flag is ORed in, so any paint flags already set are kept.
    optionalItemButtonTextView.setPaintFlags(optionalItemButtonTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
  }

  public String getItemType() {
    return itemType;
  }

  /**
   * GONE, not INVISIBLE, so hiding the button also frees its space in the layout.
   */
  public void setButtonVisibility(boolean show) {
    optionalItemButtonTextView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

}
