package unnamed;

import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView6;

/**
 * Starts an onboarding page's animations when that page is the first one shown; posted to the
 * page's root so it runs after inflation and binding. The action picks the page type target must
 * have.
 */
public final class ShowDataOnlyAnim implements Runnable {
    public final Object target;
    public final int action;

    public ShowDataOnlyAnim(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 9:
                // The data-only page (OnboardingView6).
                ((OnboardingView6) target).scheduleAnimations();
                return;
            default:
                throw new IllegalStateException("No onboarding action " + action + " for " + target);
        }
    }
}
