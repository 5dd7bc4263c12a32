/*
 * Jackson-mapped response for one historic consumption set, with each property bound to the JSON
 * key of the same name.
 */
package lu.belviria.telecom.mypost.model.dataModel

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsumptionHistoricCommunicationSetsWrapperResponse(
    @JsonProperty("type")
    var type: String? = "",
    @JsonProperty("meta")
    var meta: ConsumptionHistoricMetaWrapperResponse,
    @JsonProperty("values")
    var values: ConsumptionHistoricValuesWrapperResponse,
    @JsonProperty("dates")
    var dates: List<ConsumptionHistoricDateWrapperResponse>
)
