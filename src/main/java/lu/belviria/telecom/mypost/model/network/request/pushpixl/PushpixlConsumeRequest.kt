/*
 * Pairs a device token with a notification id in one request payload.
 */
package lu.belviria.telecom.mypost.model.network.request.pushpixl

data class PushpixlConsumeRequest(
    val deviceToken: String,
    val notificationId: String
)
