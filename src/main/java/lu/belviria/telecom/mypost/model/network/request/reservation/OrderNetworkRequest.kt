/*
 * Flattens an OrderViewModel into an order request through createRequest, which turns every null
 * field into an empty string, sends the delivery mode as its string form, and leaves the shop code
 * null unless delivery is to a shop.
 */
package lu.belviria.telecom.mypost.model.network.request.reservation

import lu.belviria.telecom.mypost.model.dataModel.reservation.DeliverMode
import lu.belviria.telecom.mypost.model.dataModel.reservation.OrderViewModel

data class OrderNetworkRequest(
    val serviceId: String,
    val gender: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val deliveryMode: String,
    val shopCode: String?,
    val deviceUuid: String
){
    companion object {

        fun createRequest(order: OrderViewModel): OrderNetworkRequest {

            val serviceId = order.serviceId.orEmpty()

            // Both a null gender object and a null value inside it give an empty string.
            val gender = order.gender?.gender.orEmpty()

            val firstName = order.firstName.orEmpty()

            val lastName = order.lastName.orEmpty()

            val email = order.email.orEmpty()

            // A null mode yields an empty string, not the text "null".
            val deliveryMode = order.deliveryMode?.toString().orEmpty()

            // The shop code is only sent for shop pickups
            val shopCode = if (order.deliveryMode == DeliverMode.SHOP) order.shopCode else null

            val deviceUuid = order.deviceUuid.orEmpty()

            return OrderNetworkRequest(serviceId, gender, firstName, lastName, email, deliveryMode, shopCode, deviceUuid)
        }
    }
}
