/*
 * Abstracts three window operations on a view: adding it through a window manager, reading its
 * visible bounds into a Rect, and updating its size.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public interface WindowManagerHelper {
    void addView(WindowManager windowManager, View view, WindowManager.LayoutParams layoutParams);

    void getVisibleBounds(View view, Rect rect);

    void updateSize(View view, int i, int i2);
}
