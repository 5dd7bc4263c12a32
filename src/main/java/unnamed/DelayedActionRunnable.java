package unnamed;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.Navigator;

/**
 * Runs on HomeActivity a little after a screen it started returned OK (kind 6: the dashboard is
 * shown again, reloading the data the returning screen changed).
 */
public final class DelayedActionRunnable implements Runnable {
    public final HomeActivity activity;
    public final int kind;

    public DelayedActionRunnable(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        HomePageFragment.Navigation.setNeedsReload(true);
        Navigator.showDashboardView(activity);
    }
}
