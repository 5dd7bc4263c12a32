package unnamed;

import android.view.View;

import com.mikepenz.fastadapter.IAdapter;

import kotlin.jvm.functions.Function4;

import lu.belviria.telecom.mypost.ui.activity.OptionRequestsActivity;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Tap on a pending option request: opens the request on the screen where the admin activates or
 * denies it. Its answer comes back to OptionRequestsActivity.onActivityResult.
 */
public final class RequestClickListener implements Function4<View, IAdapter<OptionRequestItem>, OptionRequestItem, Integer, Boolean> {
    public final OptionRequestsActivity activity;
    public final int kind;

    public RequestClickListener(OptionRequestsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(View view, IAdapter<OptionRequestItem> adapter, OptionRequestItem item, Integer position) {
        Navigator.showActivationStatusView(activity, item.requestModel.getId(), item.requestModel.getOptionCode(),
                "ActivateRequestedOptionFragment");
        return Boolean.TRUE;
    }
}
