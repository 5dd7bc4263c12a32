/*
 * Base for the terms-of-usage screen. Its constructor registers a context-available listener, and
 * inject() casts the generated component to ProviderFactory and injects this activity only on its
 * first call.
 */
package lu.belviria.telecom.mypost.ui.activity;

import unnamed.ProviderFactory;
import unnamed.TermsOfUsageContextListener;

public abstract class Hilt_TermsOfUsageActivity extends LanguageActivity {

    public boolean injected = false;

    public Hilt_TermsOfUsageActivity() {
        addOnContextAvailableListener(new TermsOfUsageContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((ProviderFactory) generatedComponent()).injectTermsOfUsageActivity();
        }
    }
}
