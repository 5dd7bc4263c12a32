package unnamed;

import java.util.concurrent.Callable;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

/**
 * Runs when a modal of HomeActivity has slid away and its fragment is gone (kind 1: the header
 * shows again; kind 2: then the line's current renewal request is asked).
 */
public final class OverlayDismissListener implements Callable<Object> {
    public final HomeActivity activity;
    public final int kind;

    public OverlayDismissListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        activity.showHeader();
        if (kind == 2) {
            activity.presenter.getCurrentRecommitment();
        }
        return null;
    }
}
