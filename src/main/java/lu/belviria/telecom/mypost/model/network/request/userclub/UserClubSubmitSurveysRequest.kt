/*
 * Collects optional survey answers, each null by default, so callers set only the fields they
 * have.
 */
package lu.belviria.telecom.mypost.model.network.request.userclub

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The getter annotations fix the JSON keys of the two is-prefixed flags as isPrivate and
 * isCorporate.
 */
data class UserClubSubmitSurveysRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    @get:JsonProperty("isPrivate")
    val isPrivate: Boolean? = null,
    @get:JsonProperty("isCorporate")
    val isCorporate: Boolean? = null,
    val useFinance: Boolean? = null,
    val useTelecom: Boolean? = null,
    val usePost: Boolean? = null
)
