/*
 * Builds the display model for historic consumption values from a deserialized response, keeping
 * both the raw numbers and their formatted strings.
 */
package lu.belviria.telecom.mypost.model.dataModel

data class ConsumptionHistoricValuesModel(
    var rated: Double? = 0.0,
    var ratedFormatted: String? = "",
    var billableFormatted: String? = "",
    var volume: Long? = 0,
    var volumeFormatted: String? = "",
    var allowanceUsage: Double? = 0.0,
    var allowanceUsageFormatted: String? = "",
    var events: Int? = 0,
    var scopes: List<String>? = listOf()
) {
    companion object {
        fun createFrom(response: ConsumptionHistoricValuesWrapperResponse?): ConsumptionHistoricValuesModel {
            // A null field in a non-null response stays null here. The defaults apply only when
            // the whole response is null, through the fallback below. The numeric billable value
            // is not copied; only its formatted string is.
            response?.let {
                return ConsumptionHistoricValuesModel(
                    it.rated,
                    it.ratedFormatted,
                    it.billableFormatted,
                    it.volume,
                    it.volumeFormatted,
                    it.allowanceUsage,
                    it.allowanceUsageFormatted,
                    it.events,
                    it.scopes
                )
            }
            return ConsumptionHistoricValuesModel()
        }
    }
}
