/*
 * Base for the onboarding screen that registers a context-available listener when constructed and
 * runs the generated component's onboarding injection at most once, guarded by the injected flag.
 */
package lu.belviria.telecom.mypost.ui.activity;

import unnamed.OnboardingContextListener;
import unnamed.ProviderFactory;

public abstract class Hilt_OnboardingActivity extends LanguageActivity {

    public boolean injected = false;

    public Hilt_OnboardingActivity() {
        addOnContextAvailableListener(new OnboardingContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((ProviderFactory) generatedComponent()).injectOnboardingActivity();
        }
    }
}
