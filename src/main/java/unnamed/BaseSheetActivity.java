package unnamed;

import lu.belviria.telecom.mypost.ui.activity.util.IdConfirmActivity;

/**
 * Hilt base of ActivationRequestActivity: an IdConfirmActivity (a BottomSheetActivity, injected by
 * AppBaseActivity), so SecurityUtil can show the device credential check on it.
 */
public abstract class BaseSheetActivity extends IdConfirmActivity {
}
