/*
 * Defines the calls a presenter makes to drive the pre-reservation screen: handing over shops, the
 * current order, devices and the fetched user, showing and hiding a loading indicator, and
 * reporting errors, registered or updated orders and reload messages.
 */
package lu.belviria.telecom.mypost.mvp.view.reservation

import lu.belviria.telecom.mypost.model.dataModel.reservation.DeviceModel
import lu.belviria.telecom.mypost.model.dataModel.reservation.OrderViewModel
import lu.belviria.telecom.mypost.model.dataModel.reservation.ShopViewModel
import lu.belviria.telecom.mypost.model.dataModel.reservation.UserViewModel
import lu.belviria.telecom.mypost.mvp.view.util.BaseView

interface PreReservationView : BaseView {

    fun setupShops(postOffices: List<ShopViewModel>)

    /**
     * The order is nullable, so the view must handle there being no current order.
     */
    fun setupCurrentOrder(order: OrderViewModel?)

    fun showLoadingInProgress()

    fun hideLoadingInProgress()

    /**
     * errorMessage defaults to null, so callers may call displayError() with no argument.
     */
    fun displayError(errorMessage: Int? = null)

    fun fillData(devices: List<DeviceModel>)

    fun userFetched(user: UserViewModel)

    fun showOrderRegistered()

    fun showOrderUpdated()

    fun reloadView(message: String)

}
