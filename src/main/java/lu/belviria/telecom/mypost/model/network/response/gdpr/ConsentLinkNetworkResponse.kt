package lu.belviria.telecom.mypost.model.network.response.gdpr

/**
 * Data class ConsentLinkNetworkResponse
 */
data class ConsentLinkNetworkResponse(val url: String? = "")
