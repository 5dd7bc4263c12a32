/*
 * A no-argument function bound to one OnBackPressedDispatcher. Each invoke runs
 * updateEnabledCallbacks on the dispatcher given to the constructor and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.OnBackPressedDispatcher;

public final class BackPressedCallbackRef extends FunctionReference implements Function0 {
    public BackPressedCallbackRef(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(onBackPressedDispatcher, "updateEnabledCallbacks", 0, "updateEnabledCallbacks()V", OnBackPressedDispatcher.class);
    }

    @Override
    public final Object invoke() {
        ((OnBackPressedDispatcher) this.receiver).updateEnabledCallbacks();
        return Unit.INSTANCE;
    }
}
