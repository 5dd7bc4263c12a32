package unnamed

import lu.belviria.telecom.mypost.MyPostApplication

/**
 * Logs a CONSULTATION entry for topicId; a null topicId is passed through as is.
 */
suspend fun MyPostApplication.saveConsultationEvent(topicId: String?) {
    loggerDataService.saveLog("CONSULTATION", topicId, null)
}
