package lu.belviria.telecom.mypost.model.network.response.alert

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Maintenance response wrapper
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MaintenanceNetworkResponse(
        val canAccess: Boolean = true
)
