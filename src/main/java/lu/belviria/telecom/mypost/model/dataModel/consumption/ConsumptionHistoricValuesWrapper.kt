/*
 * Copies a values response into a ConsumptionHistoricValuesWrapper. Each numeric amount (rated,
 * billable, volume, allowance usage) is kept beside its preformatted text, together with an event
 * count and a list of scopes.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption

import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricValuesWrapperResponse

data class ConsumptionHistoricValuesWrapper(var rated: Double? = 0.0,
                                            var ratedFormatted: String? = "",
                                            var billableval: Double? = 0.0,
                                            var billableFormatted: String? = "",
                                            var volume: Long? = 0,
                                            var volumeFormatted: String? = "",
                                            var allowanceUsage: Double? = 0.0,
                                            var allowanceUsageFormatted: String? = "",
                                            var events: Int? = 0,
                                            var scopes: List<String>? = emptyList()) {

    companion object {

        /**
         * A null response yields a wrapper whose fields are all null, not 0, 0.0 or emptyList(),
         * because explicitly passed nulls override the declared defaults. Callers must null-check
         * before doing arithmetic or iterating scopes.
         */
        fun createFrom(response: ConsumptionHistoricValuesWrapperResponse?): ConsumptionHistoricValuesWrapper {
            return ConsumptionHistoricValuesWrapper(
                    rated = response?.rated,
                    ratedFormatted = response?.ratedFormatted,
                    billableval = response?.billable,
                    billableFormatted = response?.billableFormatted,
                    volume = response?.volume,
                    volumeFormatted = response?.volumeFormatted,
                    allowanceUsage = response?.allowanceUsage,
                    allowanceUsageFormatted = response?.allowanceUsageFormatted,
                    events = response?.events,
                    scopes = response?.scopes)
        }
    }
}
