package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricCommunicationSetsModel
import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricModel
import lu.belviria.telecom.mypost.service.network.ConsumptionRepository

/**
 * Consumption of one line for one month, one request per category (ConsumptionHistoricGetData
 * runs them). The page collects state.
 */
class ConsumptionHistoricViewModel(private val repository: ConsumptionRepository) : BaseViewModel() {

    val stateFlow = MutableSharedFlow<ConsumptionHistoricState>()

    val state: SharedFlow<ConsumptionHistoricState>
        get() = stateFlow

    /**
     * The answers of the category requests of the current load, in the order they arrived.
     */
    var historicItems: MutableList<ConsumptionHistoricModel> = mutableListOf()

    /**
     * Every communication set of the current load (one per category and kind of use).
     */
    val consumptionHistoricList: List<ConsumptionHistoricCommunicationSetsModel>
        get() = synchronized(this) { historicItems.flatMap { it.communicationSets ?: emptyList() } }

    /**
     * Fetches one category of the month (month and year as the server expects them, e.g. "3" and
     * "2024") and keeps the answer. A NetworkException reaches the caller.
     */
    suspend fun fetchCategory(msisdn: String, month: String, year: String, category: String) {
        val result = repository.consumptionHistoric(msisdn, month, year, category)
        synchronized(this) { historicItems.add(result) }
    }
}
