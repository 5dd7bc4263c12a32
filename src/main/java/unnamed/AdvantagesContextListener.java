package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lu.belviria.telecom.mypost.ui.activity.Hilt_AdvantagesActivity;

/**
 * Injects the advantages activity once it has a context; the activity keeps injection to once.
 */
public final class AdvantagesContextListener implements OnContextAvailableListener {
    public final Hilt_AdvantagesActivity activity;

    public AdvantagesContextListener(Hilt_AdvantagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
