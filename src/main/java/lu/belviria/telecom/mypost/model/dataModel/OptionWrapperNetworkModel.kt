/*
 * Converts an option wrapper network response into a model that holds option categories, each with
 * its own converted option details. createFrom returns a wrapper with an empty options list when
 * the response is null. Otherwise it walks the categories in order and converts each category's
 * items through OptionDetailNetworkModel.createListFrom.
 */
package lu.belviria.telecom.mypost.model.dataModel

import lu.belviria.telecom.mypost.model.network.response.option.OptionCategoryNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.option.OptionWrapperNetworkResponse

data class OptionWrapperNetworkModel(var options: List<OptionCategoryNetworkModel> = listOf()) {

    companion object {
        /**
         * Copies each category's order, category and description by position and converts its
         * nested items. The result is a read-only list in response order.
         */
        private fun createListFromOptionCategoryNetworkResponse(list: List<OptionCategoryNetworkResponse>): List<OptionCategoryNetworkModel> {
            val list2: MutableList<OptionCategoryNetworkModel> = mutableListOf()
            for (item in list) {
                list2.add(OptionCategoryNetworkModel(item.order,
                        item.category,
                        item.description,
                        OptionDetailNetworkModel.createListFrom(item.items)))
            }

            return list2.toList()
        }

        fun createFrom(response: OptionWrapperNetworkResponse?): OptionWrapperNetworkModel {
            return if (response != null) {
                OptionWrapperNetworkModel(createListFromOptionCategoryNetworkResponse(response.options))
            } else {
                // The default constructor argument supplies the empty options list when the
                // response is missing.
                OptionWrapperNetworkModel()
            }
        }
    }
}
