package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lu.belviria.telecom.mypost.ui.activity.Hilt_EndMmsActivity;

/**
 * Injects the end-of-MMS activity through its component, once, when it has a context.
 */
public final class EndMmsContextListener implements OnContextAvailableListener {
    public final Hilt_EndMmsActivity activity;

    public EndMmsContextListener(Hilt_EndMmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a second context never injects again.
        if (!activity.injected) {
            activity.injected = true;
            ((ProviderFactory) activity.generatedComponent()).inject();
        }
    }
}
