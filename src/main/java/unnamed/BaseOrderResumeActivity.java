package unnamed;

import lu.belviria.telecom.mypost.ui.activity.LanguageActivity;

/**
 * Hilt base of OptionOrderResumeActivity: a LanguageActivity, injected by AppBaseActivity.
 */
public abstract class BaseOrderResumeActivity extends LanguageActivity {
}
