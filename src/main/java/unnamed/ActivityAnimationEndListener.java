/*
 * Listens for the end of an animation on the home screen: when it ends, the activity's fragment
 * back stack is popped and then the given callback runs. Start, cancel and repeat events do
 * nothing.
 */
package unnamed;

import android.animation.Animator;

import java.util.concurrent.Callable;

import lu.belviria.telecom.mypost.ui.activity.HomeActivity;

public final class ActivityAnimationEndListener implements Animator.AnimatorListener
{
    public final HomeActivity activity;
    public final Callable callback;

    public ActivityAnimationEndListener(HomeActivity activity, Callable callback)
    {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(Animator animation) { }

    @Override
    public final void onAnimationEnd(Animator animation) {
        activity.getSupportFragmentManager().popBackStack();
        // The callback runs only after the pop, and any exception it throws is caught and dropped.
        try {
            callback.call();
        }
        catch (Exception e) { }
    }

    @Override
    public final void onAnimationCancel(Animator animation) { }

    @Override
    public final void onAnimationRepeat(Animator animation) { }
}
