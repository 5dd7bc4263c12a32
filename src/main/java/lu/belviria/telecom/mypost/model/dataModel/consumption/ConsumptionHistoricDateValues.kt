/*
 * Copies every field of a date values response into a ConsumptionHistoricDateValues one to one,
 * and returns null instead of a model when the response is null.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption

import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricDateValuesResponse

data class ConsumptionHistoricDateValues(
    var ratedFormatted: String? = "",
    var billable: Double? = 0.0,
    var billableFormatted: String? = "",
    var volume: Double? = 0.0,
    var volumeFormatted: String? = "",
    var events: Int? = 0,
    var scopes: List<String>? = emptyList(),
    var volumeAccumulated: Double? = 0.0,
    var volumeAccumulatedFormatted: String? = ""
) {
    companion object {
        fun createFrom(response: ConsumptionHistoricDateValuesResponse?): ConsumptionHistoricDateValues? {
            return response?.let {
                // Every argument is passed, so the constructor defaults (empty strings, zeros,
                // empty list) never apply here and a null field in the response stays null.
                ConsumptionHistoricDateValues(
                    ratedFormatted = it.ratedFormatted,
                    billable = it.billable,
                    billableFormatted = it.billableFormatted,
                    volume = it.volume,
                    volumeFormatted = it.volumeFormatted,
                    events = it.events,
                    scopes = it.scopes,
                    volumeAccumulated = it.volumeAccumulated,
                    volumeAccumulatedFormatted = it.volumeAccumulatedFormatted
                )
            }
        }
    }
}
