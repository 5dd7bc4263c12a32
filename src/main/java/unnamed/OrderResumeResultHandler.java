/*
 * Handles the result of the order screen launched from the option order summary activity: it
 * passes the result code back as the activity's own result, then shows a dialog matching the
 * outcome.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.HashMap;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.ui.activity.OptionOrderResumeActivity;
import lu.belviria.telecom.mypost.util.ViewUtil;

public final class OrderResumeResultHandler implements ActivityResultCallback<ActivityResult> {
    public final OptionOrderResumeActivity activity;

    public OrderResumeResultHandler(OptionOrderResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        OptionOrderResumeActivity activity = this.activity;
        ActivityResult result = (ActivityResult) o;
        // The activity reports the same result code to its own caller whatever the outcome.
        activity.setResult(result.getResultCode());
        int resultCode = result.getResultCode();
        // -1 is Activity.RESULT_OK
        if (resultCode == -1) {
            // On success an analytics event is saved with the option code, action and type before
            // the success dialog opens.
            HashMap<String, String> map = new HashMap<>();
            map.put("optionCode", activity.optionDetail.getCode());
            map.put("action", "Activation");
            map.put("type", "CB");
            MyPostApplication.getInstance().saveOptionEvent("003", map);
            ViewUtil.showOrderSuccessInfoDialog(activity, new ActivityAction(activity, 7));
        } else if (resultCode == 2) {
            ViewUtil.showOrderErrorInfoDialog(activity, null);
            // Error, abort and any other code clear orderSubmitted so the order can be sent again;
            // success leaves it set.
            activity.orderSubmitted = false;
        } else if (resultCode == 3) {
            ViewUtil.showOrderAbortInfoDialog(activity, null);
            activity.orderSubmitted = false;
        } else {
            activity.orderSubmitted = false;
        }
    }
}
