package lu.belviria.telecom.mypost.model.network.response.gdpr

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Describes network response of display consent status
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ConsentsDisplayPermissionResponse(val canAccessConsents: Boolean = false)
