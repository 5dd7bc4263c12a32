package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;

/**
 * Click on a phone price option of the renewal options panel; kind 0: the tapped price becomes
 * the only highlighted one. It is applied by the panel's apply button.
 */
public final class PriceOptionClickListener implements View.OnClickListener {
    public final RecommitmentActivity activity;
    public final int kind;

    public PriceOptionClickListener(RecommitmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        for (int i = 0; i < activity.binding.priceOptionsLayout.getChildCount(); i++) {
            TextView price = (TextView) activity.binding.priceOptionsLayout.getChildAt(i);
            if (price == view) {
                price.setBackgroundResource(2131230883);
                price.setTextColor(Color.WHITE);
            } else {
                price.setBackground(null);
                price.setTextColor(Color.BLACK);
            }
        }
    }
}
