package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Snackbar about an option request, text tapped: opens the request's answer screen and marks it
 * seen. A null request does nothing.
 */
public final class OptionRequestActionHandler implements View.OnClickListener {
    public final int code;
    public final HomeActivity activity;
    public final OptionRequestModel request;

    public OptionRequestActionHandler(int code, HomeActivity activity, OptionRequestModel request) {
        this.code = code;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        if (request != null) {
            Navigator.showActivationStatusView(activity, request.getId(), request.getOptionCode(), "PendingOptionAnswerFragment");
            activity.presenter.markRequestAsSeen(request.getId());
        }
    }
}
