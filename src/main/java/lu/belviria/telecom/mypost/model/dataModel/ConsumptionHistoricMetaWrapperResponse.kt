/*
 * Jackson binding for the meta object of a historic consumption set, mapping snake_case JSON keys
 * such as charge_code_id and scope_id onto camelCase properties. Every property is a nullable
 * string with an empty default, and ConsumptionHistoricMetaModel.createFrom reads it to build the
 * display model.
 */
package lu.belviria.telecom.mypost.model.dataModel

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsumptionHistoricMetaWrapperResponse(
        @JsonProperty("id") var id: String? = "",
        @JsonProperty("charge_code_id") var chargeCodeIdval: String? = "",
        @JsonProperty("color") var color: String? = "",
        @JsonProperty("scope_id") var scopeId: String? = "",
        @JsonProperty("charge_code") var chargeCode: String? = "",
        @JsonProperty("scoped_charge_code") var scopedChargeCode: String? = "",
        @JsonProperty("label") var label: String? = "",
        @JsonProperty("description") var description: String? = "",
        @JsonProperty("allowance_price") var allowancePrice: String? = "",
        @JsonProperty("allowance_amount") var allowanceAmount: String? = "")
