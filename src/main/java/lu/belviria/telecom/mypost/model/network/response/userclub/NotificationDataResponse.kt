/*
 * Maps one notification from JSON, with its dates kept as plain strings, status, target link and a
 * nested payload object, each field bound to its JSON key.
 */
package lu.belviria.telecom.mypost.model.network.response.userclub

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field but data defaults to an empty string; data has no default, so Kotlin callers must
 * pass it, though it may be null.
 */
data class NotificationDataResponse(
    @JsonProperty("id") var id: String? = "",
    @JsonProperty("entityId") var entityId: String? = "",
    @JsonProperty("creationDate") var creationDate: String? = "",
    @JsonProperty("expirationDate") var expirationDate: String? = "",
    @JsonProperty("modificationDate") var modificationDate: String? = "",
    @JsonProperty("status") var status: String? = "",
    @JsonProperty("priority") var priority: String? = "",
    @JsonProperty("code") var code: String? = "",
    @JsonProperty("url") var url: String? = "",
    @JsonProperty("type") var type: String? = "",
    @JsonProperty("data") var data: NotificationDataObjectResponse?,
    @JsonProperty("action") var action: String? = "",
    @JsonProperty("title") var title: String? = "",
    @JsonProperty("message") var message: String? = ""
)
