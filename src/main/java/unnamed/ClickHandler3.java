/*
 * A click listener whose mode, fixed at construction, decides how its two untyped payloads are
 * read. Only mode 0 acts: it opens the activation status view for a pending option request, then
 * tells the home presenter that request was seen; every other mode throws.
 */
package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class ClickHandler3 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) this.first;
                OptionRequestModel optionRequestModel = (OptionRequestModel) this.second;
                Navigator.showActivationStatusView(homeActivity, optionRequestModel.getId(), optionRequestModel.getOptionCode(), "PendingOptionAnswerFragment");
                homeActivity.presenter.markRequestAsSeen(optionRequestModel.getId());
                return;
            }
            case 1:
            case 2:
            case 3:
                // The expandable section and toggle row items (modes 1 and 2) and the dialogs of
                // ViewUtil (mode 3 and the rest) have their own listeners now; nothing builds
                // these modes.
                throw new UnsupportedOperationException("ClickHandler3 mode " + this.mode);
        }
        // Also reached for modes outside 0 to 3, so an unknown mode fails at click time instead of
        // doing nothing.
        throw new UnsupportedOperationException("ClickHandler3 mode " + this.mode);
    }

    /**
     * For mode 0, object must be a HomeActivity and object2 an OptionRequestModel; wrong types
     * fail with ClassCastException only when clicked, not here.
     */
    public ClickHandler3(int n, Object object, Object object2) {
        this.mode = n;
        this.first = object;
        this.second = object2;
    }

    public final int mode;

    public final Object first;

    public final Object second;
}
