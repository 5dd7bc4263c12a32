/*
 * A stateless singleton that exposes AbstractDialogFragment.handleFocusTarget as a Kotlin
 * one-argument function. Its argument must be a FocusTargetNode, or the cast throws.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusTargetMapper extends Lambda implements Function1 {
    public static final FocusTargetMapper INSTANCE = new FocusTargetMapper();

    public FocusTargetMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return AbstractDialogFragment.handleFocusTarget((FocusTargetNode) obj);
    }
}
