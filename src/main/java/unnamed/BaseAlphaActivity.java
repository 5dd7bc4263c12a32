package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.ui.activity.util.BottomSheetActivity;

/**
 * Hilt base of OptionRequestsActivity: a BottomSheetActivity (so a LanguageActivity injected by
 * AppBaseActivity) whose screen has a header and a content layout over the alpha background.
 * setupViews() fills them on every start.
 */
public abstract class BaseAlphaActivity extends BottomSheetActivity {
    public ConstraintLayout headerLayout;
    public ConstraintLayout contentLayout;

    public abstract void setupViews();

    @Override
    public void initSheetViews() {
        setupViews();
    }
}
