/*
 * Describes one billing account by its id and service count. Both are optional and are left out of
 * output when null.
 */
package lu.belviria.telecom.mypost.model.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BillingAccountDetailWrapperNetworkResponse(
    val accountId: String? = null,
    val servicesCount: Int? = null
)
