/*
 * Holds one language string to send as a network request body.
 */
package lu.belviria.telecom.mypost.model.network.request.invoice

data class LanguageNetworkRequest(
    val language: String
)
