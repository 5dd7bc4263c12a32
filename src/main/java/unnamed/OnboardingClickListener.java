package unnamed;

import android.view.View;

/**
 * Click callback that the onboarding pages call when the user leaves the tour; the activity
 * passes one that ends onboarding.
 */
public interface OnboardingClickListener extends View.OnClickListener {
}
