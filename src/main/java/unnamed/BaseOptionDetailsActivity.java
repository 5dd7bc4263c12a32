package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.ui.activity.util.IdConfirmActivity;

/**
 * Hilt base of OptionDetailsActivity: an IdConfirmActivity (a BottomSheetActivity, so a
 * LanguageActivity injected by AppBaseActivity; SecurityUtil can show the device credential check
 * on it) whose screen has a content and a footer layout over the alpha background. findViews()
 * fills them on every start.
 */
public abstract class BaseOptionDetailsActivity extends IdConfirmActivity {
    public ConstraintLayout contentLayout;
    public ConstraintLayout footerLayout;

    public abstract void findViews();

    @Override
    public void initSheetViews() {
        findViews();
    }
}
