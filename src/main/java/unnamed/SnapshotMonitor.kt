package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the session worker's snapshot monitor.
 */
internal val snapshotMonitor: suspend CoroutineScope.() -> Unit = {
  monitorSnapshots()
}
