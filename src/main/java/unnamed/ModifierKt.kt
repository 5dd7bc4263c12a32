/*
 * Lets a modifier chain hold an element whose real modifier is built by a composable factory.
 * composed appends a ComposedModifier that stores the factory and its inspector info. materialize,
 * called on a Composer, later walks the chain and swaps each such element for the factory's
 * output.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

@Stable
fun Modifier.composed(
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: @Composable Modifier.() -> Modifier
): Modifier = then(ComposedModifier(inspectorInfo, factory))

@Stable
fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier =
    composed(NoInspectorInfo, factory)

// Replaces every composed element of the chain by the modifier its factory builds
fun Composer.materialize(modifier: Modifier): Modifier {
    // Fast path: a chain with no composed element is returned as the same instance.
    if (modifier.all { it !is ComposedModifier }) return modifier
    startReplaceableGroup(1219399079)
    val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
        acc.then(
            if (element is ComposedModifier) {
                @Suppress("UNCHECKED_CAST")
                val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                // The cast exposes the composable calling convention, so the factory is invoked
                // with a plain Modifier receiver, this composer and 0.
                val composedModifier = factory(Modifier, this, 0)
                // The factory may itself return composed elements, so its result is materialized
                // recursively.
                materialize(composedModifier)
            } else {
                element
            }
        )
    }
    endReplaceableGroup()
    return result
}
