/*
 * Runs a Glance session loop over the state.t flow: ordinal 4 re-renders a copy of the root when
 * needed, and ordinal 0 cancels the scope.
 */
package unnamed

import androidx.glance.session.SessionWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun sessionWorkerWork(
    coroutineScope: CoroutineScope,
    state: zo3,
    renderer: e64,
    isInitialized: MutableStateFlow<Boolean>,
    worker: SessionWorker,
    root: EmittableWithChildren,
    sessionManager: lt4,
) {
    var recomposedVersion = state.a
    state.t.collect {
        when (it.ordinal) {
            4 -> {
                // The render is skipped only if state.a has not grown since the last render and a
                // render has already succeeded. For example, recomposedVersion 3 and state.a 3
                // with isInitialized true skips.
                if (state.a <= recomposedVersion &&
                    isInitialized.value) {
                    // Nothing changed since the last render
                    recomposedVersion = state.a
                    return@collect
                }

                val context = worker.a_4
                // Only a copy of root is passed to the renderer.
                val updatedRoot = root.copy() as EmittableWithChildren

                val updated = renderer.b(context, updatedRoot)
                // Only the first render that returns true sets isInitialized and calls
                // sessionManager.L.
                if (!isInitialized.value && updated) {
                    isInitialized.emit(true)
                    sessionManager.L(worker.k.a_4)
                }

                recomposedVersion = state.a
            }
            0 -> return@collect coroutineScope.cancel()
            else -> Unit
        }
    }
}
