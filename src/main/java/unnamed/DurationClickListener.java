package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;

/**
 * Click on a commitment duration of the renewal options panel; kind 4: the tapped duration
 * becomes the only highlighted one. It is applied by the panel's apply button.
 */
public final class DurationClickListener implements View.OnClickListener {
    public final RecommitmentActivity activity;
    public final int kind;

    public DurationClickListener(RecommitmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        for (int i = 0; i < activity.binding.durationsLayout.getChildCount(); i++) {
            TextView duration = (TextView) activity.binding.durationsLayout.getChildAt(i);
            if (duration == view) {
                duration.setBackgroundResource(2131230883);
                duration.setTextColor(Color.WHITE);
            } else {
                duration.setBackground(null);
                duration.setTextColor(Color.BLACK);
            }
        }
    }
}
