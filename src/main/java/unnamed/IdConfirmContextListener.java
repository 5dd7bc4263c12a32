package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lu.belviria.telecom.mypost.ui.activity.util.Hilt_IdConfirmActivity;

/**
 * Injects the identity confirmation activity once it has a context; the activity keeps injection to once.
 */
public final class IdConfirmContextListener implements OnContextAvailableListener {
    public final Hilt_IdConfirmActivity activity;

    public IdConfirmContextListener(Hilt_IdConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
