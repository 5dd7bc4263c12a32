package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import lu.belviria.telecom.mypost.ui.activity.util.IdConfirmActivity;

/**
 * Base of HomeActivity, ConnectionActivity, BarringsManagementActivity and
 * RecommitmentAddAddressActivity: an IdConfirmActivity (a BottomSheetActivity, so a
 * LanguageActivity injected by AppBaseActivity; SecurityUtil can show the device credential check
 * on it). HomeActivity names the sheet's views contentContainer (the container the sheet
 * is shown in) and rootContainer (the root layout it slides in), filled by initBaseViews().
 */
public abstract class BaseActivity extends IdConfirmActivity {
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
