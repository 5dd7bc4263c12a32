package unnamed;

import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Clicks on the header of HomeActivity, by kind: 0 the right icon (customer service call), 1 the
 * offer banner (opens the offer sheet), 2 the home icon (back to the dashboard), 3 the dimmed
 * overlay of a modal (closes it), 4 the close icon of the offer sheet.
 */
public final class HomeHeaderClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public HomeHeaderClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.makeCustomerServiceCall();
                return;
            case 1:
                activity.expandSheet();
                return;
            case 2:
                Navigator.showDashboardView(activity);
                return;
            case 3:
                activity.dismissOverlay();
                return;
            default:
                activity.collapseSheet();
        }
    }
}
