package unnamed;

import lu.belviria.telecom.mypost.ui.activity.LanguageActivity;

/**
 * Hilt base of InvoicePreferencesActivity: a LanguageActivity, injected by AppBaseActivity.
 */
public abstract class PreferencesBaseActivity extends LanguageActivity {
}
