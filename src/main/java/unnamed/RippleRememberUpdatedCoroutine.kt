/*
 * Collects the source's interactions into an InteractionStateCollector, which launches state-layer
 * animations in this scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.rememberUpdatedRipple(
    interactionSource: InteractionEventSource,
    rippleState: RippleInstance
) {
    interactionSource.interactions().collect(InteractionStateCollector(rippleState, this))
}
