/*
 * Routes WindowManagerHelper calls straight to the platform, with size updates ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public class PopupWindowHelper
    implements WindowManagerHelper
{

    public PopupWindowHelper()
    {
    }

    @Override
    public final void addView(WindowManager windowmanager, View view, android.view.WindowManager.LayoutParams layoutparams)
    {
        // updateViewLayout requires the view to be attached to this window manager already,
        // otherwise the platform throws IllegalArgumentException.
        windowmanager.updateViewLayout(view, layoutparams);
    }

    @Override
    public void updateSize(View view, int i, int j)
    {
    }

    @Override
    public final void getVisibleBounds(View view, Rect rect)
    {
        view.getWindowVisibleDisplayFrame(rect);
    }
}
