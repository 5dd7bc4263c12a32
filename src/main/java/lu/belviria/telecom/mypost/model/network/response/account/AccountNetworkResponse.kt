/*
 * Maps one account's JSON to a Jackson data class. It holds the main subscriber, the linked
 * subscribers, feature flags and advantage counters, and ignores unknown fields.
 */
package lu.belviria.telecom.mypost.model.network.response.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Only accountId and linkedSubscribers are var, so they can be reassigned after parsing.
 * linkedSubscribers starts as an empty mutable list rather than null, so callers can add to it
 * directly. Null properties are omitted on output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class AccountNetworkResponse(
    var accountId: String? = null,
    val displayInvoices: Boolean = false,
    val hasSuperAdmin: Boolean = false,
    val subscriber: SubscriberNetworkResponse? = null,
    var linkedSubscribers: MutableList<SubscriberNetworkResponse> = arrayListOf(),
    val itemizedBill: Boolean = false,
    val allowToOrderOption: Boolean = false,
    val advantagesAllowed: Boolean = false,
    val displayPayments: Boolean = false,
    val displayOptions: Boolean = false,
    val maxAdvantages: Int = 0,
    val advantagesActivated: Int = 0,
    val advantageVersion: String? = null
)
