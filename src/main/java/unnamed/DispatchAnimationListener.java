/*
 * Listener for one move animation that BaseItemAnimator runs on a view holder. On cancel it resets
 * the view's translation on each axis that moved. On end it removes itself from the animator,
 * reports the move finished, drops the holder from the owner's moveAnimations and then calls
 * dispatchFinishedWhenDone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class DispatchAnimationListener extends BaseItemAnimator.ListenerAdapter {
    public final BaseItemAnimator this$0;
    public final View $view;
    public final int $deltaX;
    public final int $deltaY;
    public final ViewPropertyAnimator $animation;
    public final RecyclerView.y $newHolder;

    public DispatchAnimationListener(BaseItemAnimator owner, RecyclerView.y holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        super();
        this.this$0 = owner;
        this.$newHolder = holder;
        this.$deltaX = deltaX;
        this.$view = view;
        this.$deltaY = deltaY;
        this.$animation = animation;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        int deltaX = this.$deltaX;
        View view = this.$view;
        // Only axes with a non-zero delta were translated, so only those go back to 0; a move with
        // deltaX 12 and deltaY 0 resets X alone.
        if (deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        int deltaY = this.$deltaY;
        if (deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Clearing the listener first means later animations on the same ViewPropertyAnimator no
        // longer call back into this instance.
        this.$animation.setListener(null);
        BaseItemAnimator owner = this.this$0;
        RecyclerView.y item = this.$newHolder;
        owner.dispatchMoveFinished(item);
        // The holder leaves moveAnimations before dispatchFinishedWhenDone runs, so that call sees
        // the list without it.
        owner.moveAnimations.remove(item);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        BaseItemAnimator owner = this.this$0;
        owner.getClass();
    }
}
