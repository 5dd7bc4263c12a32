/*
 * Holds one notification as a mutable value: every field except data is a nullable string that
 * defaults to empty, while data must always be supplied.
 */
package lu.belviria.telecom.mypost.model.dataModel

data class NotificationDataModel(
    var id: String? = "",
    var entityId: String? = "",
    var creationDate: String? = "",
    var expirationDate: String? = "",
    var modificationDate: String? = "",
    var status: String? = "",
    var priority: String? = "",
    var code: String? = "",
    var url: String? = "",
    var type: String? = "",
    var data: NotificationDataObjectModel,
    var action: String? = "",
    var title: String? = "",
    var message: String? = ""
)
