/*
 * Describes one barring with its code, texts, activation flag and values, and each JSON key is
 * mapped explicitly.
 */
package lu.belviria.telecom.mypost.model.network.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The text fields default to empty strings, but activated and values have no defaults, so both
 * must be supplied.
 */
data class BarringsDetailNetworkResponse(
    @JsonProperty("code")
    var code: String? = "",
    @JsonProperty("title")
    var title: String? = "",
    @JsonProperty("description")
    var description: String? = "",
    @JsonProperty("description2")
    var description2: String? = "",
    @JsonProperty("activated")
    var activated: Boolean,
    @JsonProperty("values")
    var values: List<BarringsDetailValuesNetworkResponse>
)
