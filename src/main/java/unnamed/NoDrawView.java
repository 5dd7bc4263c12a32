/*
 * View group whose child drawing and display-list dispatch are replaced with empty methods, so
 * nothing inside it gets drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public class NoDrawView extends CanvasViewGroup {
    public NoDrawView(Context context) {
        super(context);
    }

    @Override // unnamed.CanvasViewGroup
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override // unnamed.CanvasViewGroup
    public final void dispatchGetDisplayList() {
    }
}
