package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lu.belviria.telecom.mypost.MyPostApplication

/**
 * Logs a CONSULTATION entry for topicId; a null topicId is logged as an empty one.
 */
suspend fun MyPostApplication.saveConsultationEvent(topicId: String?) {
    loggerDataService.saveLog("CONSULTATION", topicId ?: "", null)
}

/**
 * The coroutine that screens launch to log a consultation (e.g. HomeActivity with "001").
 * completion is the launcher's continuation slot; launch passes its own.
 */
class SaveConsultationEventCoroutine(
    private val application: MyPostApplication,
    private val topicId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        application.saveConsultationEvent(topicId)
    }
}
