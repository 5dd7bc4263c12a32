package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of a list screen; kind picks it. 18: the payments screen reloads its payments
 * from the server.
 */
public final class ViewCallbackLambda implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public ViewCallbackLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 18) {
            ((PaymentsListFragment) target).presenter.getData(false);
        }
    }
}
