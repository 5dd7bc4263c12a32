/*
 * Jackson-mapped response carrying the optional label of one historic consumption date.
 */
package lu.belviria.telecom.mypost.model.dataModel

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsumptionHistoricDateMetaResponse(
    @JsonProperty("label")
    var label: String? = ""
)
