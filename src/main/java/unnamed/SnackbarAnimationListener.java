/*
 * Animator listener for a BaseTransientBottomBar. On start it fades the content layout's child
 * views in from alpha 0; on end it calls the bar's e().
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
   public final com.google.android.material.snackbar.BaseTransientBottomBar bar;

   public SnackbarAnimationListener(com.google.android.material.snackbar.BaseTransientBottomBar bar) {
      super();
      this.bar = bar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.bar.e();
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      com.google.android.material.snackbar.BaseTransientBottomBar bar = this.bar;
      ContentViewCallback callback = bar.j;
      int totalDuration = bar.c_3;
      int fadeDuration = bar.a_4;
      SnackbarContentLayout layout = (SnackbarContentLayout)callback;
      layout.a.setAlpha(0.0F);
      long duration = (long)fadeDuration;
      // Each fade is delayed by totalDuration - fadeDuration so it finishes with the overall
      // duration; 250 and 180 give a 70 ms delay.
      layout.a.animate().alpha(1.0F).setDuration(duration).setInterpolator(layout.c).setStartDelay((long)(totalDuration - fadeDuration)).start();
      // The second view is faded only when it is VISIBLE (0); otherwise its alpha is left
      // unchanged.
      if (layout.b.getVisibility() == 0) {
         layout.b.setAlpha(0.0F);
         layout.b.animate().alpha(1.0F).setDuration(duration).setInterpolator(layout.c).setStartDelay((long)(totalDuration - fadeDuration)).start();
      }

   }
}
