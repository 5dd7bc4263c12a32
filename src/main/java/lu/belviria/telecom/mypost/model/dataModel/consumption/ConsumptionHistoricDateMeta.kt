/*
 * Copies the label of a date meta response into a ConsumptionHistoricDateMeta, or returns null
 * when the response is null.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption

import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricDateMetaResponse

data class ConsumptionHistoricDateMeta(
    var label: String? = ""
) {
    companion object {
        fun createFrom(response: ConsumptionHistoricDateMetaResponse?): ConsumptionHistoricDateMeta? {
            return response?.let {
                ConsumptionHistoricDateMeta(label = it.label)
            }
        }
    }
}
