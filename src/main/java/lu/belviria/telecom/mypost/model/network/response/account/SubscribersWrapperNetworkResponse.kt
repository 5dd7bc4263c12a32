package lu.belviria.telecom.mypost.model.network.response.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Server wrapper for a list of subscribers of a subscription.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SubscribersWrapperNetworkResponse(

        val first: Int = 0,

        val count: Int = 0,

        /**
         * A list of subscribers of a subscription.
         */
        val data: List<SubscriberNetworkResponse> = ArrayList()
)
