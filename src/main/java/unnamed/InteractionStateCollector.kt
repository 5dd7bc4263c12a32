/*
 * Routes each value of an interaction flow into a ripple instance. Ripple starts and ends add or
 * remove ripples. The three start/end state kinds are added to or removed from the state layer's
 * interaction list. After a change to that list, the newest listed interaction decides whether the
 * layer is shown or hidden, and the animation is launched in the given scope. Values of any other
 * kind return early.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class InteractionStateCollector<T>(
    val rippleState: RippleInstance,
    val scope: CoroutineScope
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every emitted value must be a UiInteraction; anything else throws ClassCastException
        // before any branch runs.
        val interaction = value as UiInteraction
        if (interaction is RippleStart) {
            rippleState.addRipple(interaction, scope)
        } else if (interaction is RippleEnd) {
            // End and cancel both remove the ripple keyed by their start interaction, so either
            // one finishes a ripple that a RippleStart began.
            rippleState.removeRipple(interaction.start)
        } else if (interaction is RippleCancel) {
            rippleState.removeRipple(interaction.start)
        } else {
            val interactionStateCollector = rippleState
            val coroutineScope = scope
            val animationHelper = interactionStateCollector.stateLayer
            // isPressed is read again below to pick the target alpha, so it reflects the incoming
            // interaction and not the newest list entry.
            val isPressed = interaction is FirstStateStart
            if (isPressed) {
                animationHelper.interactions.add(interaction)
            } else if (interaction is FirstStateEnd) {
                animationHelper.interactions.remove(interaction.start)
            } else if (interaction is SecondStateStart) {
                animationHelper.interactions.add(interaction)
            } else if (interaction is SecondStateEnd) {
                animationHelper.interactions.remove(interaction.start)
            } else if (interaction is ThirdStateStart) {
                animationHelper.interactions.add(interaction)
            } else if (interaction is ThirdStateEnd) {
                animationHelper.interactions.remove(interaction.start)
            } else if (interaction !is ThirdStateCancel) {
                return
            } else {
                animationHelper.interactions.remove(interaction.start)
            }
            val lastOrNull = animationHelper.interactions.lastOrNull() as UiInteraction?
            if (animationHelper.currentInteraction != lastOrNull) {
                if (lastOrNull != null) {
                    // the target alpha follows the incoming interaction, the spec follows the newest one
                    val contains = if (isPressed) {
                        animationHelper.rippleAlpha.value.firstStateAlpha
                    } else if (interaction is SecondStateStart) {
                        animationHelper.rippleAlpha.value.secondStateAlpha
                    } else if (interaction is ThirdStateStart) {
                        animationHelper.rippleAlpha.value.thirdStateAlpha
                    } else {
                        // Ends reach this branch, so a removal that changes the newest entry
                        // animates toward 0.0f. With a SecondStateStart S and a FirstStateStart P
                        // listed, a FirstStateEnd for P leaves S newest and launches
                        // StateLayerShowTask toward 0.0f, using the DurationSpec(45) that is
                        // picked for S.
                        0.0f
                    }
                    // Spec choice is DurationSpec(45, layerEasing) when the newest entry is a
                    // second or third start, and defaultTween for a FirstStateStart or any other
                    // kind.
                    CoroutineLaunchers.launchDefault(coroutineScope, null, 0, StateLayerShowTask(animationHelper, contains, if (lastOrNull is FirstStateStart) RippleSpecs.defaultTween else if (lastOrNull is SecondStateStart) DurationSpec<Float>(45, EasingPresets.layerEasing, 2) else if (lastOrNull is ThirdStateStart) DurationSpec<Float>(45, EasingPresets.layerEasing, 2) else RippleSpecs.defaultTween, null), 3)
                } else {
                    val lastInteraction = animationHelper.currentInteraction
                    // An emptied list hides the layer using the spec of the interaction that was
                    // current: DurationSpec(150, layerEasing) for a ThirdStateStart, and
                    // defaultTween otherwise.
                    CoroutineLaunchers.launchDefault(coroutineScope, null, 0, StateLayerHideTask(animationHelper, if (lastInteraction is FirstStateStart) RippleSpecs.defaultTween else if (lastInteraction is SecondStateStart) RippleSpecs.defaultTween else if (lastInteraction is ThirdStateStart) DurationSpec<Float>(150, EasingPresets.layerEasing, 2) else RippleSpecs.defaultTween, null), 3)
                }
                // This is recorded after launching, so the next emission compares its newest entry
                // against this one.
                animationHelper.currentInteraction = lastOrNull
            }
        }
    }

}
