/*
 * Converts option detail network responses into option detail models, one per item and in the same
 * order. The data class gives every field a default (zero order, null strings and objects, false
 * flags), so a model can be built with any field left out. The companion's createListFrom copies
 * the plain fields by position. It hands the sale price, rent price and logo to the price and
 * image models' own createFrom factories.
 */
package lu.belviria.telecom.mypost.model.dataModel

import lu.belviria.telecom.mypost.model.network.response.option.OptionDetailNetworkResponse

data class OptionDetailNetworkModel(val order: Int = 0,
                                    val code: String? = null,
                                    val catalogName: String? = null,
                                    val activationStatus: String? = null,
                                    val title: String? = null,
                                    val description: String? = null,
                                    val shortDescription: String? = null,
                                    val optionGroup: String? = null,
                                    val isFreeUntil: String? = null,
                                    val size: String? = null,
                                    val salePrice: PriceNetworkModel? = null,
                                    val rentPrice: PriceNetworkModel? = null,
                                    val priceType: String? = null,
                                    val priceLabel: String? = null,
                                    val canBeActivated: Boolean = false,
                                    val canBeDisabled: Boolean = false,
                                    val logo: ImageDetailNetworkModel? = null,
                                    val onInvoiceOnly: Boolean = false) {
    companion object {
        /**
         * Each model is built with a positional constructor call, so the arguments must follow the
         * primary constructor's parameter order; swapping two String arguments would still
         * compile. An empty response gives an empty list.
         */
        fun createListFrom(response: List<OptionDetailNetworkResponse>): List<OptionDetailNetworkModel> {
            val list: MutableList<OptionDetailNetworkModel> = mutableListOf()
            for (item in response) {
                list.add(OptionDetailNetworkModel(item.order,
                        null,
                        item.catalogName,
                        item.activationStatus,
                        item.title,
                        item.description,
                        item.shortDescription,
                        item.optionGroup,
                        item.isFreeUntil,
                        item.size,
                        PriceNetworkModel.createFrom(item.salePrice),
                        PriceNetworkModel.createFrom(item.rentPrice),
                        item.priceType,
                        item.priceLabel,
                        item.canBeActivated,
                        item.canBeDisabled,
                        ImageDetailNetworkModel.createFrom(item.logo),
                        item.onInvoiceOnly))
            }

            // toList returns a new read-only list instead of the mutable builder, so callers
            // cannot add items through this reference.
            return list.toList()
        }
    }
}
