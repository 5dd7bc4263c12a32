/*
 * Jackson-mapped survey record: identity, the user's eligibility and answer status, plus a
 * message.
 */
package lu.belviria.telecom.mypost.model.network.response.userclub

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Fields missing from JSON keep their defaults, so userStatus falls back to ANSWERED.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserClubActiveSurvey(
    var id: String? = "",
    var name: String? = "",
    var eligible: Boolean? = false,
    var code: String? = "",
    var userStatus: UserStatus? = UserStatus.ANSWERED,
    var message: String? = ""
)
