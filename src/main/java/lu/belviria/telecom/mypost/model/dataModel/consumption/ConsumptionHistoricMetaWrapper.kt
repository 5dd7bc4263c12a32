/*
 * Copies every field of a meta response into a ConsumptionHistoricMetaWrapper of the same shape.
 * All values stay strings, and no field is parsed, checked or renamed.
 */
package lu.belviria.telecom.mypost.model.dataModel.consumption

import lu.belviria.telecom.mypost.model.dataModel.ConsumptionHistoricMetaWrapperResponse

data class ConsumptionHistoricMetaWrapper(var label: String? = "",
                                          var color: String? = "",
                                          var description: String? = "",
                                          var chargeCodeIdval: String? = "",
                                          var scopeId: String? = "",
                                          var id: String? = "",
                                          var allowancePrice: String? = "",
                                          var allowanceAmount: String? = "") {

    companion object {

        /**
         * A null response is accepted, and every field then becomes null rather than the
         * empty-string default. The safe calls pass null explicitly, and Kotlin applies default
         * values only to omitted arguments, so callers must still null-check each field.
         */
        fun createFrom(response: ConsumptionHistoricMetaWrapperResponse?): ConsumptionHistoricMetaWrapper {
            return ConsumptionHistoricMetaWrapper(label = response?.label,
                    color = response?.color,
                    description = response?.description,
                    chargeCodeIdval = response?.chargeCodeIdval,
                    scopeId = response?.scopeId,
                    id = response?.id,
                    allowancePrice = response?.allowancePrice,
                    allowanceAmount = response?.allowanceAmount)
        }
    }
}
