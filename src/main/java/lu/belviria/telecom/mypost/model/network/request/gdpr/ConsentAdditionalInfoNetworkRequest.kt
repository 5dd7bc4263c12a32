package lu.belviria.telecom.mypost.model.network.request.gdpr

/**
 * Additional Info Object for Network Request
 */
data class ConsentAdditionalInfoNetworkRequest(
    val accountId: String
)
