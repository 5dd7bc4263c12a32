/*
 * Drives the fade of an AppCompat action mode view. Start makes the view visible and, when its
 * parent is a View, asks for insets on that parent. End restores full opacity and detaches this
 * listener.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

import java.util.WeakHashMap;

public final class DelegateAnimationListener extends ViewAnimationListener {

    public final AppCompatDelegateImpl delegate;

    public DelegateAnimationListener(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override public final void onAnimationEnd() {
        delegate.mActionModeView.setAlpha(1.0f);
        delegate.mFadeAnim.setListener(null);
        // Clearing mFadeAnim lets the delegate see that no fade is running anymore.
        delegate.mFadeAnim = null;
    }

    @Override public final void onAnimationStart() {
        delegate.mActionModeView.setVisibility(View.VISIBLE);
        if (delegate.mActionModeView.getParent() instanceof View) {
            WeakHashMap<View, ViewPropertyAnimation> animators = ViewHelper.animators;
            ViewHelper.ReceiveContentHelper.requestApplyInsetsWhenAttached((View)
                    delegate.mActionModeView.getParent());
        }
    }
}
