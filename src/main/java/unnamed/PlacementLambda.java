/*
 * Function given a placement scope that places the BoxLayout shifted left and up by half the
 * offset plus half the excess of its width and height over its measured size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda extends Lambda implements Function1 {
    public final BoxLayout container;
    public final int offset;

    public PlacementLambda(BoxLayout boxLayout, int i) {
        super(1);
        this.container = boxLayout;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        BoxLayout.PlacementScope scope = (BoxLayout.PlacementScope) obj;
        // Example: offset 10, width 100, measured width 80 gives x = -5 - 10 = -15.
        BoxLayout.PlacementScope.place(scope, this.container, (-this.offset / 2) - ((this.container.width - this.container.getMeasuredWidth()) / 2), (-this.offset / 2) - ((this.container.height - this.container.getMeasuredHeight()) / 2), null, 12);
        return Unit.INSTANCE;
    }
}
