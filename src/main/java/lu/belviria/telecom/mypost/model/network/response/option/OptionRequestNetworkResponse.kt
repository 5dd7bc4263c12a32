/*
 * Holds one option request read from JSON: who asked, for whom, which option, its status, and how
 * and when it was treated. Every field defaults to null, so a missing key leaves it null.
 */
package lu.belviria.telecom.mypost.model.network.response.option

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.Date

/**
 * Unknown keys are skipped rather than failing, and null fields are left out on output. Both dates
 * use the numeric shape, so they travel as timestamps rather than text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

data class OptionRequestNetworkResponse(
    var id: String? = null,
    var accountId: String? = null,
    var requestedBy: String? = null,
    var requestedFor: String? = null,
    @JsonFormat(pattern = "S", shape = JsonFormat.Shape.NUMBER)
    var requestedOn: Date? = null,
    var status: String? = null,
    var optionId: String? = null,
    var optionTitle: String? = null,
    var requestComment: String? = null,
    var treatedBy: String? = null,
    @JsonFormat(pattern = "S", shape = JsonFormat.Shape.NUMBER)
    var treatedOn: Date? = null,
    var treatComment: String? = null,
    var operation: String? = null
)
