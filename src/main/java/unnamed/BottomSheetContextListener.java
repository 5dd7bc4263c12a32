package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lu.belviria.telecom.mypost.ui.activity.util.Hilt_BottomSheetActivity;

/**
 * Injects the bottom sheet activity once it has a context; the activity keeps injection to once.
 */
public final class BottomSheetContextListener implements OnContextAvailableListener {
    public final Hilt_BottomSheetActivity activity;

    public BottomSheetContextListener(Hilt_BottomSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
