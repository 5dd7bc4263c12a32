/*
 * Holds one set of historic consumption values read from JSON. Each snake_case key, such as
 * billable_formatted, is mapped onto a camelCase property.
 */
package lu.belviria.telecom.mypost.model.dataModel

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsumptionHistoricValuesWrapperResponse(
    @JsonProperty("events") var events: Int? = 0,
    @JsonProperty("billable") var billable: Double? = 0.0,
    @JsonProperty("billable_formatted") var billableFormatted: String? = "",
    @JsonProperty("rated") var rated: Double? = 0.0,
    @JsonProperty("rated_formatted") var ratedFormatted: String? = "",
    @JsonProperty("scopes") var scopes: List<String>? = listOf(),
    @JsonProperty("volume") var volume: Long? = 0,
    @JsonProperty("volume_formatted") var volumeFormatted: String? = "",
    @JsonProperty("allowance_usage") var allowanceUsage: Double? = 0.0,
    @JsonProperty("allowance_usage_formatted") var allowanceUsageFormatted: String? = "",
)
