/*
 * Builds the consent request payload from consent view models, either one at a time or as a whole
 * list. The nested category, contact and channel parts are each made by their own createFromModel.
 * The model's account id is wrapped in the additional-info object. A nested part stays null
 * wherever the model's matching field is null, and the three Boolean flags are copied as they are,
 * nulls included.
 */
package lu.belviria.telecom.mypost.model.network.request.gdpr

import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel

/**
 * Consent Class for Network Request
 */
data class ConsentNetworkRequest(
    val category: ConsentCategoryNetworkRequest?,
    val contact: ConsentContactNetworkRequest?,
    val channel: ConsentChannelNetworkRequest?,
    val additionalInfo: ConsentAdditionalInfoNetworkRequest?,
    val value: Boolean?,
    val editable: Boolean?,
    val fixedValue: Boolean?
) {
    companion object {
        /**
         * Creates ConsentRequest List from Models
         *
         * @return ConsentRequest list
         */
        fun createRequest(models: List<ConsentViewModel>): List<ConsentNetworkRequest> =
            mutableListOf<ConsentNetworkRequest>().apply {
                // Produces one request per model, in input order, so an empty list gives an empty
                // list.
                models.forEach {
                    this.add(createRequest(it))
                }
            }

        /**
         * Creates ConsentRequest from Model
         *
         * @return ConsentRequest
         */
        fun createRequest(model: ConsentViewModel): ConsentNetworkRequest =
            ConsentNetworkRequest(
                category = model.category?.let { ConsentCategoryNetworkRequest.createFromModel(it) },
                contact = model.contact?.let { ConsentContactNetworkRequest.createFromModel(it) },
                channel = model.channel?.let { ConsentChannelNetworkRequest.createFromModel(it) },
                additionalInfo = model.accountId?.let { ConsentAdditionalInfoNetworkRequest(it) },
                value = model.value,
                editable = model.editable,
                fixedValue = model.fixedValue
            )
    }
}
