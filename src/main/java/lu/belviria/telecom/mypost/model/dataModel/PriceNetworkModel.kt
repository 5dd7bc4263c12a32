/*
 * Turns a nullable PriceNetworkResponse into a PriceNetworkModel, copying its four price fields
 * one to one so callers always get a non-null model.
 */
package lu.belviria.telecom.mypost.model.dataModel

import lu.belviria.telecom.mypost.model.network.response.option.PriceNetworkResponse

data class PriceNetworkModel(
    val priceInclTax:Double? = null,
    val priceExclTax:Double? = null,
    val vatAmount: Double? = null,
    val priceLabel:String? = null,
) {
    companion object {
        fun createFrom(response: PriceNetworkResponse?): PriceNetworkModel {
            return if (response!= null){
                PriceNetworkModel(response.priceInclTax, response.priceExclTax, response.vatAmount, response.priceLabel)
            }else{
                // A null response gives a model whose four fields are all null, not a null model.
                PriceNetworkModel()
            }
        }
    }

}
