/*
 * Holds one date's consumption figures for display and builds them from a parsed response.
 * createFrom copies nine fields one to one, leaving out the response's rated and allowance usage
 * values. A null response gives an instance holding only the defaults: empty strings, zeros and an
 * empty list.
 */
package lu.belviria.telecom.mypost.model.dataModel

data class ConsumptionHistoricDateValuesModel(
    var ratedFormatted: String? = "",
    var billable: Double? = 0.0,
    var billableFormatted: String? = "",
    var volume: Double? = 0.0,
    var volumeFormatted: String? = "",
    var events: Int? = 0,
    var scopes: List<String>? = emptyList(),
    var volumeAccumulated: Double? = 0.0,
    var volumeAccumulatedFormatted: String? = ""
){
    companion object {

        /**
         * A null field inside a non-null response stays null here, since the defaults apply only
         * when the whole response is null.
         */
        fun createFrom(consumptionHistoricDateValuesResponse: ConsumptionHistoricDateValuesResponse?): ConsumptionHistoricDateValuesModel {
            return if (consumptionHistoricDateValuesResponse != null)
                ConsumptionHistoricDateValuesModel(
                    ratedFormatted = consumptionHistoricDateValuesResponse.ratedFormatted,
                    billable = consumptionHistoricDateValuesResponse.billable,
                    billableFormatted = consumptionHistoricDateValuesResponse.billableFormatted,
                    volume = consumptionHistoricDateValuesResponse.volume,
                    volumeFormatted = consumptionHistoricDateValuesResponse.volumeFormatted,
                    events = consumptionHistoricDateValuesResponse.events,
                    scopes = consumptionHistoricDateValuesResponse.scopes,
                    volumeAccumulated = consumptionHistoricDateValuesResponse.volumeAccumulated,
                    volumeAccumulatedFormatted = consumptionHistoricDateValuesResponse.volumeAccumulatedFormatted
                ) else ConsumptionHistoricDateValuesModel()
        }
    }
}
