package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lu.belviria.telecom.mypost.MyPostApplication

/**
 * Records an ADVANTAGE event with the given action code (LogConstants.ADVANTAGE_CONSULT "001",
 * ADVANTAGE_EDIT "002") in the event log, as a coroutine block run off the main thread.
 */
class EventLogBlock(
    val application: MyPostApplication,
    val actionId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        application.loggerDataService.saveLog("ADVANTAGE", actionId, null)
    }
}
