package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lu.belviria.telecom.mypost.ui.activity.Hilt_OnboardingActivity;

/**
 * Injects the onboarding activity once it has a context; the activity keeps injection to once.
 */
public final class OnboardingContextListener implements OnContextAvailableListener {
    public final Hilt_OnboardingActivity activity;

    public OnboardingContextListener(Hilt_OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
