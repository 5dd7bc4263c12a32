package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.ui.activity.util.BottomSheetActivity;

/**
 * Hilt base of OptionDetailsActivity: a BottomSheetActivity (so a LanguageActivity injected by
 * AppBaseActivity) whose screen has a content and a footer layout over the alpha background.
 * findViews() fills them on every start.
 */
public abstract class BaseOptionDetailsActivity extends BottomSheetActivity {
    public ConstraintLayout contentLayout;
    public ConstraintLayout footerLayout;

    public abstract void findViews();

    @Override
    public void initSheetViews() {
        findViews();
    }
}
