package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the card order (OptionOrderResumeActivity) started from the option detail screen. The
 * order screen already told the user how the payment went; a paid order confirms the activation
 * and leaves the detail screen.
 */
public final class OrderResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final OptionDetailFragment fragment;

    public OrderResultCallback(int kind, OptionDetailFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && fragment.getActivity() != null) {
            fragment.showOptionStatusChanged(true);
            fragment.getActivity().onBackPressed();
        }
    }
}
