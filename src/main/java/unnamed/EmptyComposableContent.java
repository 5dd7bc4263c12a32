/*
 * Composable content that draws nothing, kept as one shared instance for the lambda held in
 * ComposableSingletons.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyComposableContent extends Lambda implements Function2 {
    public static final EmptyComposableContent INSTANCE = new EmptyComposableContent();

    public EmptyComposableContent() {
        // Arity 2: the composer and the change flags.
        super(2);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Composer composer = (Composer) value;
        // The flags arrive boxed as a Number and are unboxed before the skip test.
        int flags = ((Number) value2).intValue();

        // Emits nothing; only skips the group when its inputs are unchanged.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
