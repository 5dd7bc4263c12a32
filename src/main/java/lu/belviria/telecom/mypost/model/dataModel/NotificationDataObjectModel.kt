/*
 * Wraps the survey identifier carried inside a notification.
 */
package lu.belviria.telecom.mypost.model.dataModel

import lu.belviria.telecom.mypost.model.network.response.userclub.NotificationDataObjectResponse

data class NotificationDataObjectModel(
    var surveyId: String? = ""
) {

    companion object {
        /**
         * A null response gives a model whose surveyId is null, not the empty default.
         */
        fun createFrom(response: NotificationDataObjectResponse?) =
            NotificationDataObjectModel(response?.surveyId)
    }
}
