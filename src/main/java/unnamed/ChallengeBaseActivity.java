package unnamed;

import lu.belviria.telecom.mypost.ui.activity.LanguageActivity;

/**
 * Hilt base of InvoiceChallengeActivity: a LanguageActivity, injected by AppBaseActivity.
 */
public abstract class ChallengeBaseActivity extends LanguageActivity {
}
