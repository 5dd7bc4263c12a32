package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lu.belviria.telecom.mypost.ui.activity.Hilt_AdvantagesInformationsActivity;

/**
 * Injects the advantages information activity through its component, once, when it has a context.
 */
public final class AdvantagesInformationsContextListener implements OnContextAvailableListener {
    public final Hilt_AdvantagesInformationsActivity activity;

    public AdvantagesInformationsContextListener(Hilt_AdvantagesInformationsActivity activity) {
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
