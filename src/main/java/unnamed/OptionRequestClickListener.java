/*
 * Click handler for an option request shown in the home activity; the action code picks what a
 * click does, and a null request makes any click a no-op.
 */
package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.Navigator;

public final class OptionRequestClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;
    public final OptionRequestModel request;

    public OptionRequestClickListener(HomeActivity activity, OptionRequestModel request, int action) {
        this.action = action;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 only marks the request as seen through the activity's presenter.
            case 0: {
                HomeActivity activity = this.activity;
                OptionRequestModel request = this.request;
                if (request != null) {
                    activity.presenter.markRequestAsSeen(request.getId());
                }
                return;
            }
            // Every other action code opens the activation status view for the request's id and
            // option code, then marks the request as seen.
            default: {
                HomeActivity activity = this.activity;
                OptionRequestModel request = this.request;
                if (request != null) {
                    Navigator.showActivationStatusView(activity, request.getId(), request.getOptionCode(),
                            "PendingOptionAnswerFragment");
                    activity.presenter.markRequestAsSeen(request.getId());
                }
                return;
            }
        }
    }
}
