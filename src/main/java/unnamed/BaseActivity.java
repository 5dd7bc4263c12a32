package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.ui.activity.util.BottomSheetActivity;

/**
 * Base of HomeActivity, ConnectionActivity, BarringsManagementActivity and
 * RecommitmentAddAddressActivity: a BottomSheetActivity (so a LanguageActivity injected by
 * AppBaseActivity). HomeActivity names the sheet's views contentContainer (the container the sheet
 * is shown in) and rootContainer (the root layout it slides in), filled by initBaseViews().
 */
public abstract class BaseActivity extends BottomSheetActivity {
    public ConstraintLayout contentContainer;
    public ConstraintLayout rootContainer;

    /** Fills the alpha background, contentContainer and rootContainer; nothing by default. */
    public void initBaseViews() {
    }

    /** Runs on every start: the sheet's views become the ones initBaseViews() filled. */
    @Override
    public void initSheetViews() {
        initBaseViews();
        if (contentContainer != null) {
            sheetContainer = contentContainer;
        }
        if (rootContainer != null) {
            rootLayout = rootContainer;
        }
    }
}
