/*
 * Holds one shared composable lambda that wraps the empty content, so every caller reuses a single
 * instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    public static ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1759434350, false, EmptyComposableContent.INSTANCE);
}
