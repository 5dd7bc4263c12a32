/*
 * Carries one date's consumption figures as parsed from JSON, with each property bound to a
 * snake_case key by its JsonProperty name.
 */
package lu.belviria.telecom.mypost.model.dataModel

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a key missing
 * from the JSON keeps its default, while an explicit null yields null.
 */
data class ConsumptionHistoricDateValuesResponse(
    @JsonProperty("rated") var rated: Double? = 0.0,
    @JsonProperty("events") var events: Int? = 0,
    @JsonProperty("billable") var billable: Double? = 0.0,
    @JsonProperty("billable_formatted") var billableFormatted: String? = "",
    @JsonProperty("rated_formatted") var ratedFormatted: String? = "",
    @JsonProperty("scopes") var scopes: List<String>? = emptyList(),
    @JsonProperty("volume") var volume: Double? = 0.0,
    @JsonProperty("volume_formatted") var volumeFormatted: String? = "",
    @JsonProperty("volume_accumulated") var volumeAccumulated: Double? = 0.0,
    @JsonProperty("volume_accumulated_formatted") var volumeAccumulatedFormatted: String? = "",
    @JsonProperty("allowance_usage") var allowanceUsage: Double? = 0.0,
    @JsonProperty("allowance_usage_formatted") var allowanceUsageFormatted: String? = ""
)
