package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lu.belviria.telecom.mypost.ui.activity.Hilt_MaintenanceActivity;

/**
 * Injects the maintenance activity through its component, once, when it has a context.
 */
public final class MaintenanceContextListener implements OnContextAvailableListener {
    public final Hilt_MaintenanceActivity activity;

    public MaintenanceContextListener(Hilt_MaintenanceActivity activity) {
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
