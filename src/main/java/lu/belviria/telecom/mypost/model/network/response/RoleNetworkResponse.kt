/*
 * Holds one role that a user has on an account, as read from or written to JSON by Jackson.
 * Unknown JSON fields are ignored, and null properties are left out when the object is written
 * back.
 */
package lu.belviria.telecom.mypost.model.network.response

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.util.Date

/**
 * grantedOn is bound in numeric shape, which Jackson reads and writes for a Date as epoch
 * milliseconds. Absent flags and ids keep their defaults of false and 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class RoleNetworkResponse(
    val id: Int = 0,
    val accountId: String? = null,
    val userId: String? = null,
    val role: String? = null,
    val grantedBy: String? = null,
    @JsonFormat(shape = JsonFormat.Shape.NUMBER, pattern = "S")
    val grantedOn: Date? = null,
    val invoiceChallenge: Boolean = false
)
