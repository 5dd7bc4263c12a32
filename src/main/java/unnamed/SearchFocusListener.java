package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentActivity;
import lu.belviria.telecom.mypost.util.ViewUtil;

/**
 * Phone name search of the filter panel: the keyboard goes away once the field loses focus.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final RecommitmentActivity activity;

    public SearchFocusListener(RecommitmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            ViewUtil.hideKeyboard(this.activity);
        }
    }
}
