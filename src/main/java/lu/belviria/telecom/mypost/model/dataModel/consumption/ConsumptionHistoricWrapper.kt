package lu.belviria.telecom.mypost.model.dataModel.consumption

import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricWrapperResponse

/**
 * communicationSets is a var, so holders can replace the list after creation.
 */
data class ConsumptionHistoricWrapper(var communicationSets: List<ConsumptionHistoricCommunicationSetsWrapper>) {

    companion object {
        fun createFrom(response: ConsumptionHistoricWrapperResponse): ConsumptionHistoricWrapper {
            // The response content is not used; the sets are always built from an empty list
            return ConsumptionHistoricWrapper(
                communicationSets = ConsumptionHistoricCommunicationSetsWrapper.createListFrom(
                    emptyList()
                ),
            )
        }
    }

}
