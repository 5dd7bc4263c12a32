/*
 * Jackson binding for one dated historic consumption entry, mapping the JSON keys type, meta and
 * values.
 */
package lu.belviria.telecom.mypost.model.dataModel

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsumptionHistoricDateWrapperResponse(
        @JsonProperty("type") var type: String? = "",
        @JsonProperty("meta") var meta: ConsumptionHistoricDateMetaResponse,
        @JsonProperty("values") var values: ConsumptionHistoricDateValuesResponse
)
