/*
 * When its animation ends, puts a view back at zero horizontal translation, then reports that
 * position to the host with the stored t value and hide flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndTranslationListener extends AnimatorListenerAdapter {
    public final boolean hideAfterEnd;
    public final TranslationHost host;
    public final int t;
    
    public EndTranslationListener(TranslationHost host, boolean hideAfterEnd, int t) {
        this.host = host;
        this.hideAfterEnd = hideAfterEnd;
        this.t = t;
    }
    
    @Override
    public final void onAnimationEnd(Animator animator) {
        // The reset comes before the callback, so the host sees the view at rest when
        // onTranslation runs.
        this.host.view.setTranslationX(0.0f);
        final TranslationHost host = this.host;
        final boolean hideAfterEnd = this.hideAfterEnd;
        final int t = this.t;
        host.onTranslation(0.0f, t, hideAfterEnd);
    }
}
