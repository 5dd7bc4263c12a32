/*
 * Lists billing accounts and defaults to an empty list. Entries may be null, unknown JSON keys are
 * ignored, and null fields are omitted on output.
 */
package lu.belviria.telecom.mypost.model.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BillingAccountsWrapperNetworkResponse(
    val accounts: List<BillingAccountDetailWrapperNetworkResponse?> = listOf()
)
