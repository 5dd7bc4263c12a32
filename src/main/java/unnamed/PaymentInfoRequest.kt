package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lu.belviria.telecom.mypost.MyPostApplication

/**
 * Records a PAYMENT event with the given code in the event log, as a coroutine block run off the
 * main thread (the payments screen logs "001" when a payment is opened).
 */
class PaymentInfoRequest(
    val application: MyPostApplication,
    val code: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        application.loggerDataService.saveLog("PAYMENT", code, null)
    }
}
