package unnamed;

import lu.belviria.telecom.mypost.ui.activity.LanguageActivity;

/**
 * Hilt base of OptionOrderWebActivity: a LanguageActivity, injected by AppBaseActivity.
 */
public abstract class BaseOrderWebActivity extends LanguageActivity {
}
