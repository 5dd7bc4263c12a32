/*
 * Gives a device's name and code plus a nested list of CapacityNetworkResponse items.
 */
package lu.belviria.telecom.mypost.model.network.response.reservation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unrecognized keys never fail parsing, and null fields are not written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DeviceNetworkResponse(
        val deviceName: String? = null,
        val deviceCode: String? = null,
        val capacities: List<CapacityNetworkResponse>? = null
)
