/*
 * Holds the extra payload of a notification, here only a survey id.
 */
package lu.belviria.telecom.mypost.model.network.response.userclub

import com.fasterxml.jackson.annotation.JsonProperty

data class NotificationDataObjectResponse(@JsonProperty("surveyId") var surveyId: String? = "")
