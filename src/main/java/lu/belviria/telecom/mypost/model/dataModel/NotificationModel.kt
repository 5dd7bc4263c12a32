package lu.belviria.telecom.mypost.model.dataModel

import lu.belviria.telecom.mypost.model.network.response.userclub.NotificationDataResponse
import lu.belviria.telecom.mypost.model.network.response.userclub.NotificationResponse

/**
 * data defaults to an empty list but may be null; createFrom never sets it to null.
 */
data class NotificationModel(
    var data: List<NotificationDataModel>? = emptyList()
) {
    companion object {
        /**
         * A null input list yields an empty list; entries keep their input order.
         */
        private fun getNotificationDataList(list: List<NotificationDataResponse>?): List<NotificationDataModel> {
            val listData = mutableListOf<NotificationDataModel>()
            list?.forEach {
                NotificationDataModel(
                    it.getId(),
                    it.getEntityId(),
                    it.getCreationDate(),
                    it.getExpirationDate(),
                    it.getModificationDate(),
                    it.getStatus(),
                    it.getPriority(),
                    it.getCode(),
                    it.getUrl(),
                    it.getType(),
                    NotificationDataObjectModel.createFrom(it.getData()),
                    it.getAction(),
                    it.getTitle(),
                    it.getMessage()
                ).run {
                    listData.add(this)
                }
            }
            // Returns a read-only copy, so callers cannot change the list built here.
            return listData.toList()
        }

        fun createFrom(response: NotificationResponse) = NotificationModel(
            getNotificationDataList(response.getData())
        )
    }
}
