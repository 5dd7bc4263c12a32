package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The month pages change through the tabs only: touches on the pager are not used to swipe, they
 * go on to the page's own views.
 */
public final class PagerTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
