package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Sharing strategy that emits [SharingCommand.START] once the first subscriber appears
 * and never stops the upstream afterwards.
 */
class StartedLazily : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        var started = false
        subscriptionCount.collect { count ->
            if (count <= 0 || started) return@collect
            // The flag lets START go out only once. Later counts, including drops to zero, emit
            // nothing, so the upstream is never stopped.
            started = true
            emit(SharingCommand.START)
        }
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
