/*
 * Declares two Retrofit suspend calls: one reads the notification list as a NotificationResponse,
 * the other PATCHes a NotificationDataModel onto one notification picked by id in the path.
 */
package lu.belviria.telecom.mypost.service.network.retrofit

import lu.belviria.telecom.mypost.model.dataModel.NotificationDataModel
import lu.belviria.telecom.mypost.model.network.response.userclub.NotificationResponse
import lu.belviria.telecom.mypost.service.network.util.NetworkUtil
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface NotificationService {
    @GET("mypost-notification-api/me/notifications")
    suspend fun getNotifications(@HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()): NotificationResponse

    /**
     * The whole NotificationDataModel goes out as the request body, and Retrofit URL-encodes
     * notificationId into its path segment.
     */
    @PATCH("mypost-notification-api/me/notification/{notificationId}")
    suspend fun patchNotification(
        @Path("notificationId") notificationId: String,
        @Body body: NotificationDataModel,
        @HeaderMap headers: Map<String, String> = NetworkUtil.getDefaultHeaders()
    )
}
