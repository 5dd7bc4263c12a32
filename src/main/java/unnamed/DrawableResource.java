/*
 * Wraps a required drawable. initialize prepares the bitmap of a BitmapDrawable, or the first
 * frame of an AnimatedDrawable, for drawing ahead of use. get hands out a new drawable from the
 * constant state when one exists, so callers do not share one instance's mutable state; otherwise
 * the wrapped drawable itself is returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements Dispatchable, Initializable {

    public final T drawable;

    public DrawableResource(T drawable) {
        Intrinsics.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public void initialize() {
        Object obj = this.drawable;
        if (obj instanceof BitmapDrawable) {
            ((BitmapDrawable) obj).getBitmap().prepareToDraw();
        } else if (obj instanceof AnimatedDrawable) {
            ((AnimatedDrawable) obj).state.frameLoader.firstFrame.prepareToDraw();
        }
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }
}
