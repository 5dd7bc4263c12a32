package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionRequestModel;
import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

/**
 * Snackbar about an option request, closed: the request counts as seen. A null request does
 * nothing.
 */
public final class OptionRequestSecondaryHandler implements View.OnClickListener {
    public final int code;
    public final HomeActivity activity;
    public final OptionRequestModel request;

    public OptionRequestSecondaryHandler(int code, HomeActivity activity, OptionRequestModel request) {
        this.code = code;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        if (request != null) {
            activity.presenter.markRequestAsSeen(request.getId());
        }
    }
}
