/*
 * Converts the Jackson-bound historic consumption response into a list of communication set
 * models. createFrom drops null entries from the response list. The private helper then turns each
 * remaining entry into a model, handing its meta, values and dates to the matching createFrom
 * factories.
 */
package lu.belviria.telecom.mypost.model.dataModel

data class ConsumptionHistoricModel(
        var communicationSets: List<ConsumptionHistoricCommunicationSetsModel>? = listOf()) {

    companion object {
        private fun getConsumptionHistoricCommunicationSetsModelList(
                responses: List<ConsumptionHistoricCommunicationSetsWrapperResponse>?): List<ConsumptionHistoricCommunicationSetsModel> {
            val consumptionHistoricCommunicationSetsModels = ArrayList<ConsumptionHistoricCommunicationSetsModel>()
            // A null list skips the loop, so the result is an empty list rather than null.
            responses?.let {
                for (consumptionHistoricCommunicationSetsWrapperResponse in it) {
                    consumptionHistoricCommunicationSetsModels.add(
                            ConsumptionHistoricCommunicationSetsModel(
                                    type = consumptionHistoricCommunicationSetsWrapperResponse.type,
                                    meta = ConsumptionHistoricMetaModel.createFrom(consumptionHistoricCommunicationSetsWrapperResponse.meta),
                                    values = ConsumptionHistoricValuesModel.createFrom(consumptionHistoricCommunicationSetsWrapperResponse.values),
                                    dates = ConsumptionHistoricDateModel.createFrom(consumptionHistoricCommunicationSetsWrapperResponse.dates)))
                }
            }
            // Returns a copy typed as a read-only List, so the mutable working list stays inside
            // this method.
            return consumptionHistoricCommunicationSetsModels.toList()
        }

        fun createFrom(response: ConsumptionHistoricWrapperResponse): ConsumptionHistoricModel {
            return ConsumptionHistoricModel(
                    communicationSets = getConsumptionHistoricCommunicationSetsModelList(
                            response.communicationSets?.filterNotNull()))
        }
    }
}
