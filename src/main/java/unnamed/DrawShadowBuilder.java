/*
 * Draws a drag shadow by running a drawing lambda against a CanvasDrawer whose params are pointed
 * at the platform canvas for the duration of the call. onProvideShadowMetrics converts the packed
 * size into whole pixels through the density and puts the touch point at the shadow's centre.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class DrawShadowBuilder extends View.DragShadowBuilder {
      public final long size;
      public final DensityProvider density;
      public final Function1<DrawScope, Unit> drawBlock;

      public DrawShadowBuilder(SimpleDensity density, long size, Function1 drawBlock) {
         this.density = density;
         this.size = size;
         this.drawBlock = drawBlock;
      }

      /**
       * The drawer's params are swapped in, the block runs between save and restore, and the
       * previous density, direction, canvas and size are put back afterwards. Canvas transforms
       * the block makes are undone by restore.
       */
      @Override
      public final void onDrawShadow(Canvas canvas) {
         CanvasDrawer drawer = new CanvasDrawer();
         DensityProvider density = this.density;
         long size = this.size;
         // The shadow is always drawn left-to-right, whatever the view's layout direction is.
         LayoutDirection direction = LayoutDirection.Ltr;
         Canvas emptyCanvas = CanvasDefaults.EMPTY_CANVAS;
         AndroidDrawCanvas drawCanvas = new AndroidDrawCanvas();
         drawCanvas.canvas = canvas;
         Function1<DrawScope, Unit> drawBlock = this.drawBlock;
         CanvasDrawer.Params params = drawer.params;
         DensityProvider previousDensity = params.density;
         LayoutDirection previousDirection = params.direction;
         DrawCanvas previousCanvas = params.canvas;
         long previousSize = params.size;
         params.density = density;
         params.direction = direction;
         params.canvas = drawCanvas;
         params.size = size;
         drawCanvas.save();
         drawBlock.invoke(drawer);
         drawCanvas.restore();
         CanvasDrawer.Params restored = drawer.params;
         restored.density = previousDensity;
         restored.direction = previousDirection;
         restored.canvas = previousCanvas;
         restored.size = previousSize;
      }

      @Override
      public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
         DensityProvider density = this.density;
         // Each dimension is unpacked from size, converted to dp and rounded back to pixels with
         // the same density.
         outShadowSize.set(density.roundToPx(density.toDp(SizeUtil.width(size))), density.roundToPx(density.toDp(SizeUtil.height(size))));
         // Integer division centres the touch point; for example, a 101x60 shadow is touched at
         // (50, 30).
         outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
      }
   }
