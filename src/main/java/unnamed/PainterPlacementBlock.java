/*
 * Kotlin placement callback that places the measured box layout at offset (0, 0) in the given
 * placement scope and returns Unit; PainterNode.measure passes it to layout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PainterPlacementBlock extends Lambda implements Function1 {
   public final BoxLayout boxLayout;

   public PainterPlacementBlock(BoxLayout boxLayout) {
      super(1);
      this.boxLayout = boxLayout;
   }

   @Override
   public final Object invoke(Object placementScope) {
       BoxLayout.PlacementScope.place((BoxLayout.PlacementScope) placementScope, this.boxLayout, 0, 0);
       return Unit.INSTANCE;
   }
}
