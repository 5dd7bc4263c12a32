/*
 * Groups option details under a category, with an order value that defaults to zero.
 */
package lu.belviria.telecom.mypost.model.dataModel

data class OptionCategoryNetworkModel(
    val order: Int = 0,
    val category: String? =null,
    val description: String? =null,
    val items: List<OptionDetailNetworkModel> = emptyList()
)
