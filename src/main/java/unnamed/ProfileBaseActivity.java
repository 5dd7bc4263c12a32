package unnamed;

import lu.belviria.telecom.mypost.ui.activity.LanguageActivity;

/**
 * Hilt base of EditProfileActivity: a LanguageActivity, injected by AppBaseActivity.
 */
public abstract class ProfileBaseActivity extends LanguageActivity {
}
