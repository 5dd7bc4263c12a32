/*
 * The top-level historic consumption response is the communication_sets JSON array, which stays
 * null when the key is absent.
 */
package lu.belviria.telecom.mypost.model.dataModel

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsumptionHistoricWrapperResponse(
    @JsonProperty("communication_sets") var communicationSets: List<ConsumptionHistoricCommunicationSetsWrapperResponse?>? = null
)
