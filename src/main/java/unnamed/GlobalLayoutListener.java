package unnamed;

import android.view.ViewTreeObserver;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

/**
 * Keeps the size of the menu button animation once it is laid out, so the close animation can
 * restore it (restoreBackIcon); it then stops listening.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity activity;

    public GlobalLayoutListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        activity.animationHeight = activity.binding.loadingAnimation.getHeight();
        activity.animationWidth = activity.binding.loadingAnimation.getWidth();
        activity.binding.loadingAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
