/*
 * Copies each incoming set of window insets into the layout's field b, creating the Rect on first
 * use. It then updates whether the layout draws and schedules a redraw on the next animation
 * frame.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;

import java.util.WeakHashMap;

/** Stores the window insets in a {@link ScrimInsetsFrameLayout} and returns them consumed. */
public final class InsetsListener implements InsetsCallback {
    public final ScrimInsetsFrameLayout layout;
    public InsetsListener(ScrimInsetsFrameLayout layout) {
        this.layout = layout;
    }
    @Override
    public final InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        if (layout.b == null) {
            layout.b = new Rect();
        }
        layout.b.set(insets.getInsetLeft(), insets.getInsetTop(), insets.getInsetRight(), insets.getInsetBottom());
        // Drawing is skipped while the layout's field a is null.
        layout.setWillNotDraw(layout.a == null);
        WeakHashMap<View, ViewAnimatorCompat> viewAnimators = ViewCompatHelper.viewAnimators;
        layout.postInvalidateOnAnimation();
        return insets.impl.consumeInsets();
    }
}
