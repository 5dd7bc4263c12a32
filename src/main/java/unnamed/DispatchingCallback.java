package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener; the action picks what is refreshed and the type target must have.
 */
public final class DispatchingCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int action;

    public DispatchingCallback(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onRefresh() {
        switch (action) {
            case 15:
                // Account screen: fetches the contracts and requests counters again.
                ((MyAccountFragment) target).fetchRemoteCounts();
                return;
            default:
                return;
        }
    }
}
