package lu.belviria.telecom.mypost.model.network.response.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * A subscriber entity of a subscription.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SubscriberNetworkResponse(

        /**
         * Customer identifier
         */
        val customerId: String? = null,

        /**
         * Customer type
         */
        val customerType: String? = null,

        /**
         * Subscriber MSISDN
         */
        val msisdn: String? = null,

        /**
         * Subscriber alias
         */
        val alias: String? = null,

        /**
         * Subscriber role
         */
        val role: String? = null,

        /**
         * Subscriber first name
         */
        val firstName: String? = null,

        /**
         * Subscriber last name
         */
        val lastName: String? = null,

        /**
         * Whether the subscriber is in invoice status Challenge.
         */
        val isInvoiceChallenge: Boolean = false,

        /**
         * Specifies the date of the subscriber agreement
         */
        val agreementEffDate: String? = null,

        /**
         * Specifies the date when the validity of the subscriber agreement expires
         */
        val agreementExpDate: String? = null,

        /**
         * Specifies the offer name
         */
        val offerName: String? = null,

        /**
         * Whether the subscriber agreement is expired or not
         */
        val agreementExpired: Boolean = false
)
