/*
 * No-argument action that calls invalidate on the captured element. The element must implement
 * InvalidatableNode or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowPendingAction extends Lambda implements Action {
    public final Modifier2.Element $this_onLayoutRectChanged;

    public ShowPendingAction(Modifier2.Element element, androidx.compose.ui.node.a node) {
        super(0);
        this.$this_onLayoutRectChanged = element;
    }

    @Override
    public final Object invoke() {
        ((InvalidatableNode) this.$this_onLayoutRectChanged).invalidate();
        return Unit.INSTANCE;
    }
}
