/*
 * Converts a consent category view model into a request object with only non-null fields. Each
 * missing text field becomes an empty string, and a missing order becomes zero.
 */
package lu.belviria.telecom.mypost.model.network.request.gdpr

import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentCategoryViewModel

/**
 * Category Object for Network Request
 */
data class ConsentCategoryNetworkRequest(
    val type: String,
    val name: String,
    val label: String,
    val order: Int
) {
    /**
     * Example: a model with name null and order 3 yields name "" and order 3.
     */
    companion object {
        /**
         * Creates ConsentCategoryRequest from Model
         *
         * @return ConsentCategoryRequest
         */
        fun createFromModel(model: ConsentCategoryViewModel): ConsentCategoryNetworkRequest =
            ConsentCategoryNetworkRequest(
                type = model.type ?: "",
                name = model.name ?: "",
                label = model.label ?: "",
                order = model.order ?: 0
            )
    }
}
