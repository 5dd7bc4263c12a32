package unnamed;

import lu.belviria.telecom.mypost.ui.view.onboarding.OnboardingView5;

/**
 * Starts an onboarding page's animations when that page is the first one shown; posted to the
 * page's root so it runs after inflation and binding. The action picks the page type target must
 * have.
 */
public final class ShowAccountAnim implements Runnable {
    public final Object target;
    public final int action;

    public ShowAccountAnim(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 10:
                // The account page (OnboardingView5).
                ((OnboardingView5) target).scheduleAnimations();
                return;
            default:
                throw new IllegalStateException("No onboarding action " + action + " for " + target);
        }
    }
}
