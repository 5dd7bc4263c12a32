package unnamed;

import lu.belviria.telecom.mypost.ui.activity.LanguageActivity;

/**
 * Hilt base of LanguageModificationActivity: a LanguageActivity, injected by AppBaseActivity.
 */
public abstract class ModificationBaseActivity extends LanguageActivity {
}
