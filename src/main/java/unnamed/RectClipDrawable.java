/*
 * Shape drawable carrying an extra rectangle in its constant state. Its ClipOutDrawable variant
 * cuts that rectangle out of the drawn shape. setRectBounds updates the rectangle, and the
 * drawable redraws only on change.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RectClipDrawable extends ShapeDrawableBase {
   
   public static final int DEFAULT_VALUE = 0;
   
   public RectClipDrawable(RectClipState state) {
      super(state);
      this.state = state;
   }
   
   @Override
   public final Drawable mutate() {
      // Replaces this drawable's state with a new RectClipState built from the current one, then
      // returns this drawable.
      state = new RectClipState(state);
      return this;
   }
   
   public final void setRectBounds(float left, float top, float right, float bottom) {
      // Identical bounds skip both the update and invalidateSelf, so repeated calls with the same
      // values cause no redraw.
      if (left != state.bounds.left || top != state.bounds.top || right != state.bounds.right || bottom != state.bounds.bottom) {
         state.bounds.set(left, top, right, bottom);
         invalidateSelf();
      }
   }
   
   public RectClipState state;
   
   public static final class RectClipState extends ShapeDrawableState {
      
      public RectClipState(ShapeAppearance shapeAppearance, RectF bounds) {
         super(shapeAppearance);
         this.bounds = bounds;
      }
      
      public RectClipState(RectClipState orig) {
         super(orig);
         bounds = orig.bounds;
      }
      
      @Override
      public final Drawable newDrawable() {
         // Every drawable made from this state is the clip-out variant, whatever class created the
         // state.
         RectClipDrawable drawable = new ClipOutDrawable(this);
         drawable.invalidateSelf();
         return drawable;
      }
      
      public final RectF bounds;
   }
   
   @TargetApi(18)
   public static final class ClipOutDrawable extends RectClipDrawable {
      
      public ClipOutDrawable(RectClipDrawable.RectClipState state) {
         super(state);
      }
      
      @Override
      public final void drawShape(Canvas canvas) {
         // Empty bounds draw the whole shape. Otherwise the canvas is saved, the rectangle is
         // clipped out, and the canvas is restored so the clip does not affect later drawing.
         if (state.bounds.isEmpty()) {
            super.drawShape(canvas);
         } else {
            canvas.save();
            canvas.clipOutRect(state.bounds);
            super.drawShape(canvas);
            canvas.restore();
         }
      }
   }
}
