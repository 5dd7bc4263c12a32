/*
 * Holds display and allowance metadata for a historic consumption set, copied field by field from
 * the Jackson-bound meta response.
 */
package lu.belviria.telecom.mypost.model.dataModel

data class ConsumptionHistoricMetaModel(
        var label: String? = "",
        var color: String? = "",
        var description: String? = "",
        var chargeCodeIdval: String? = "",
        var scopeId: String? = "",
        var id: String? = "",
        var allowancePrice: String? = "",
        var allowanceAmount: String? = "") {

    companion object {
        /**
         * A null response gives a model with all empty-string defaults; otherwise the values pass
         * by position, so the argument order must match the constructor.
         */
        fun createFrom(response: ConsumptionHistoricMetaWrapperResponse?): ConsumptionHistoricMetaModel {
            return response?.let {
                ConsumptionHistoricMetaModel(
                        it.label, it.color, it.description, it.chargeCodeIdval,
                        it.scopeId, it.id, it.allowancePrice, it.allowanceAmount)
            } ?: ConsumptionHistoricMetaModel()
        }
    }
}
