package unnamed;

import lu.belviria.telecom.mypost.ui.activity.LanguageActivity;

/**
 * Hilt base of SmsChallengeActivity: a LanguageActivity, injected by AppBaseActivity.
 */
public abstract class BaseLoaderActivity extends LanguageActivity {
}
