package unnamed;

import lu.belviria.telecom.mypost.ui.activity.util.BottomSheetActivity;

/**
 * Hilt base of ActivationRequestActivity: a BottomSheetActivity, injected by AppBaseActivity.
 */
public abstract class BaseSheetActivity extends BottomSheetActivity {
}
