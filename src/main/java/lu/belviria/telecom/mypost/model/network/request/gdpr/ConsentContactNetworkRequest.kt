/*
 * Converts a consent contact view model into a request object. A missing contact type, value or
 * label becomes an empty string, while order is copied unchanged.
 */
package lu.belviria.telecom.mypost.model.network.request.gdpr

import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentContactViewModel

/**
 * Contact Object for Network Request
 */
data class ConsentContactNetworkRequest(
    val contactType: String,
    val value: String,
    val label: String,
    val order: Int
) {

    /**
     * Order is passed straight through with no fallback, unlike the three text fields above it.
     */
    companion object {
        /**
         * Creates ConsentContactRequest from Model
         *
         * @return ConsentContactRequest
         */
        fun createFromModel(model: ConsentContactViewModel): ConsentContactNetworkRequest =
            ConsentContactNetworkRequest(
                contactType = model.contactType ?: "",
                value = model.value ?: "",
                label = model.label ?: "",
                order = model.order
            )
    }
}
