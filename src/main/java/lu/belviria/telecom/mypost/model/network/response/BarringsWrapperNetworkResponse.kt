/*
 * Carries the list of barrings with an isPending flag, and neither field has a default.
 */
package lu.belviria.telecom.mypost.model.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BarringsWrapperNetworkResponse(
    @JsonProperty("isPending")
    var isPending: Boolean,
    @JsonProperty("barrings")
    var barrings: List<BarringsDetailNetworkResponse>
)
