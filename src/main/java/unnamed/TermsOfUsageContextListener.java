package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lu.belviria.telecom.mypost.ui.activity.Hilt_TermsOfUsageActivity;

/**
 * Injects the terms of use activity once it has a context; the activity keeps injection to once.
 */
public final class TermsOfUsageContextListener implements OnContextAvailableListener {
    public final Hilt_TermsOfUsageActivity activity;

    public TermsOfUsageContextListener(Hilt_TermsOfUsageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
