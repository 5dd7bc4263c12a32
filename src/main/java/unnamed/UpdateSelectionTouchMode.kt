package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Installs a pointer input handler that reports, for every pointer event seen in the
 * [PointerEventPass.Initial] pass, whether the input counts as touch.
 *
 * @param onTouchModeChanged Callback invoked with the new touch mode value.
 */
@Suppress("ModifierFactoryUnreferencedReceiver")
internal fun Modifier.updateSelectionTouchMode(
  onTouchModeChanged: (Boolean) -> Unit
): Modifier = pointerInput(Unit) {
  awaitPointerEventScope {
    while (true) {
      // The Initial pass sees each event before child handlers do. The callback fires on every
      // event, even when the value is unchanged.
      val event = awaitPointerEvent(PointerEventPass.Initial)
      // Touch mode is on unless the event comes from non-touch input.
      onTouchModeChanged(!isNonTouchInput(event))
    }
  }
}
