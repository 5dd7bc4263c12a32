/*
 * Holds one advantage entry read from JSON. Every text field is optional, and the two flags
 * default to false. Unknown JSON keys are ignored, and null fields are left out when the object is
 * serialized.
 */
package lu.belviria.telecom.mypost.model.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AdvantagesDetailNetworkResponse(
    var role: String? = null,
    var alias: String? = null,
    var msisdn: String? = null,
    var title: String? = null,
    var description: String? = null,
    var vasCode: String? = null,
    var activated: Boolean = false,
    var eligible: Boolean = false,
    var offerName: String? = null,
    var offerSize: String? = null
)
