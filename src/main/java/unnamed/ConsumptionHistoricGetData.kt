/*
 * Loads consumption history for one subscriber and date range by fetching the first four category
 * codes concurrently through the view model, and reports progress on the view model's state flow.
 * A call emits LOADING, clears historicItems, then emits SUCCESS after all four fetches finish, or
 * ERROR if the codes are missing, there are too few, or a NetworkException is raised; codes beyond
 * the fourth are ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import lu.belviria.telecom.mypost.service.network.util.NetworkException

class ConsumptionHistoricGetData(
    private val subscriberNumber: String,
    private val dateFrom: String,
    private val dateTo: String,
    private val categoryCodes: List<String>?,
    private val viewModel: ConsumptionHistoricViewModel
) {
    suspend fun invoke(
        coroutineScope: CoroutineScope
    ) {
        viewModel.stateFlow.emit(ConsumptionHistoricState.LOADING)
        try{
            // The list is reset before the code check, so even a call that ends in ERROR leaves it
            // empty.
            viewModel.historicItems = mutableListOf()

            // With null or fewer than four codes nothing is fetched, and ERROR is the last
            // state emitted.
            if (categoryCodes == null || categoryCodes.size < 4) {
                viewModel.stateFlow.emit(ConsumptionHistoricState.ERROR)
                return
            }
            categoryCodes?.let { categoryCodes ->
                // The four categories are fetched in parallel
                if (categoryCodes.size < 4) return@invoke

                val callData1 = coroutineScope.async { viewModel.fetchCategory(subscriberNumber, dateFrom, dateTo, categoryCodes[0]) }
                val callData2 = coroutineScope.async { viewModel.fetchCategory(subscriberNumber, dateFrom, dateTo, categoryCodes[1]) }
                val callData3 = coroutineScope.async { viewModel.fetchCategory(subscriberNumber, dateFrom, dateTo, categoryCodes[2]) }
                val callData4 = coroutineScope.async { viewModel.fetchCategory(subscriberNumber, dateFrom, dateTo, categoryCodes[3]) }

                // Each await rethrows its fetch's exception, so SUCCESS comes only after all four
                // complete; a rethrown NetworkException lands in the catch below instead.
                callData1.await()
                callData2.await()
                callData3.await()
                callData4.await()

                viewModel.stateFlow.emit(ConsumptionHistoricState.SUCCESS)
            }
        }
        catch (ex: NetworkException){
            viewModel.stateFlow.emit(ConsumptionHistoricState.ERROR)
        }
    }
}
