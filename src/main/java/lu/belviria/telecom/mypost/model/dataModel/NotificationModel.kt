/*
 * Converts a notification network response into a NotificationModel. createFrom passes the
 * response's data list to getNotificationDataList, which maps each entry field by field into a
 * NotificationDataModel. Each entry's nested data goes through
 * NotificationDataObjectModel.createFrom.
 */
package lu.belviria.telecom.mypost.model.dataModel

import lu.belviria.telecom.mypost.model.network.response.userclub.NotificationDataResponse
import lu.belviria.telecom.mypost.model.network.response.userclub.NotificationResponse

data class NotificationModel(
    var data: List<NotificationDataModel>? = emptyList()
) {
    companion object {
        private fun getNotificationDataList(list: List<NotificationDataResponse>?): List<NotificationDataModel> {
            val listData = mutableListOf<NotificationDataModel>()
            // A null list skips the loop, so the result is an empty list rather than null.
            list?.forEach {
                NotificationDataModel(
                    it.id,
                    it.entityId,
                    it.creationDate,
                    it.expirationDate,
                    it.modificationDate,
                    it.status,
                    it.priority,
                    it.code,
                    it.url,
                    it.type,
                    NotificationDataObjectModel.createFrom(it.data),
                    it.action,
                    it.title,
                    it.message
                ).run {
                    listData.add(this)
                }
            }
            // Returns a read-only copy, so callers cannot add to the working list.
            return listData.toList()
        }

        fun createFrom(response: NotificationResponse) = NotificationModel(
            getNotificationDataList(response.data)
        )
    }
}
