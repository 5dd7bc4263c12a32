/*
 * One-argument Kotlin lambda that takes a SwipeListener direction: a downward swipe is forwarded
 * to the hosting HomeActivity, every other direction is ignored, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;
import lu.belviria.telecom.mypost.util.SwipeListener;

public final class SwipeDownHandler extends Lambda implements Function1 {
    public final Fragment fragment;

    public SwipeDownHandler(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        SwipeListener.SwipeDirection direction = (SwipeListener.SwipeDirection) p0;
        if (direction == SwipeListener.SwipeDirection.DOWN) {
            // getActivity can return null for a detached fragment; instanceof is false for null,
            // so a detached fragment, or one hosted by another activity, does nothing.
            FragmentActivity activity = this.fragment.getActivity();
            HomeActivity homeActivity;
            if (activity instanceof HomeActivity) {
                homeActivity = (HomeActivity) activity;
            } else {
                homeActivity = null;
            }
            if (homeActivity != null) {
                homeActivity.onSwipeDown(null);
            }
        }
        return Unit.INSTANCE;
    }
}
