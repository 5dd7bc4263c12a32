/*
 * Builds one communication-set model from its response, passing meta, values and dates to their
 * own createFrom helpers, and maps a list of responses one by one.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption

import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricCommunicationSetsWrapperResponse

data class ConsumptionHistoricCommunicationSetsWrapper(
    var type: String? = "",
    var meta: ConsumptionHistoricMetaWrapper?,
    var values: ConsumptionHistoricValuesWrapper?,
    var dates: List<ConsumptionHistoricDateWrapper>
) {
    companion object {
        fun createFrom(response: ConsumptionHistoricCommunicationSetsWrapperResponse?): ConsumptionHistoricCommunicationSetsWrapper {
            // Runs even when the response is null, so this function never returns null; each
            // nested helper receives the null.
            return ConsumptionHistoricCommunicationSetsWrapper(
                type = response?.type,
                meta = ConsumptionHistoricMetaWrapper.createFrom(response?.meta),
                values = ConsumptionHistoricValuesWrapper.createFrom(response?.values),
                dates = ConsumptionHistoricDateWrapper.createListFrom(response?.dates)
            )
        }

        /**
         * Keeps the order and size of the input, so an empty list gives an empty list.
         */
        fun createListFrom(response: List<ConsumptionHistoricCommunicationSetsWrapperResponse>): List<ConsumptionHistoricCommunicationSetsWrapper> {
            return response.map { createFrom(it) }
        }
    }
}
