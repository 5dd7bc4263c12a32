/*
 * Draws one text-field selection handle at the position the manager reports, and checks whether a
 * handle lies inside the text layout's bounds in root coordinates.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.coroutineScope

@Composable
internal fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager
) {
    val isReversed = manager.value.selection.reversed
    // The position is read from the manager each time position() is called, not once when this
    // composable runs.
    val provider =
        object: PositionProvider {
            override fun position(): Offset =
                manager.handlePosition(isStartHandle)
        }

    // The listener is kept across recompositions and rebuilt only when the handle side or manager
    // changes. Because it is also the pointerInput key, a new listener restarts gesture handling.
    val observer = remember(isStartHandle, manager) {
        SelectionHandleListener(manager, isStartHandle)
    }

    SelectionHandle(
        position = provider,
        isStartHandle = isStartHandle,
        direction = direction,
        handlesCrossed = isReversed,
        modifier = Modifier.pointerInput(observer) {
            coroutineScope {
                launchSelectionHandleListener(this@pointerInput, observer)
            }
        }
    )
}

/**
 * Return if the handle is in the visible bounds.
 */
internal fun isHandleInBounds(
    manager: TextFieldSelectionManager,
    isStartHandle: Boolean
): Boolean {
    // Without a layout result or layout coordinates, the handle counts as out of bounds.
    val layoutResult = manager.layoutResult ?: return false
    val bounds = layoutResult.layoutCoordinates?.boundsInRoot() ?: return false

    val position = manager.handlePosition(isStartHandle)
    // The edges are inclusive, so a handle lying exactly on the border counts as inside.
    return bounds.left <= position.x &&
        position.x <= bounds.right &&
        bounds.top <= position.y && position.y <= bounds.bottom
}
