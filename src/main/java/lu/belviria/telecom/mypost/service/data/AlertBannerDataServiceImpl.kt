/*
 * Reports whether the app may be used and fetches alert banners from the alert API service.
 * canAccessApp and fetchBanners are suspend calls. fetchAppStatus is the callback form, which
 * relays the API listener's Boolean to the caller's callback.
 */
package lu.belviria.telecom.mypost.service.data

import lu.belviria.telecom.mypost.model.dataModel.banners.AlertBannerModel
import lu.belviria.telecom.mypost.model.network.response.alert.MaintenanceNetworkResponse
import lu.belviria.telecom.mypost.service.AbstractService
import lu.belviria.telecom.mypost.service.network.AbstractApiServiceImpl
import lu.belviria.telecom.mypost.service.network.AlertBannerAPIService
import lu.belviria.telecom.mypost.service.network.util.NetworkException

class AlertBannerDataServiceImpl(private val alertAPIService: AlertBannerAPIService) : AbstractDataServiceImpl(), AlertBannerDataService {

    override suspend fun canAccessApp(): Boolean {

        // Any exception, not only a network one, ends in true, so a failed status check never
        // blocks access; only an explicit canAccess of false does.
        return try {

            val status: MaintenanceNetworkResponse = alertAPIService.fetchAppStatus()
            status.canAccess

        } catch (e: Exception) {

            // no internet or fail, we return true
            true
        }
    }

    override fun fetchAppStatus(callBackFinal: AbstractService.AsyncServiceCallBack<Boolean>) {
        alertAPIService.fetchAppStatus(object : AbstractApiServiceImpl.SuccessListener {

            override fun callBack(result: Boolean) {
                // The result goes through the inherited answerCallbackInMainThread helper rather
                // than straight to callBackFinal.
                answerCallbackInMainThread(callBackFinal, result)
            }

        })
    }

    @Throws(NetworkException::class)
    override suspend fun fetchBanners(): List<AlertBannerModel> {

        val banners = alertAPIService.fetchBanners()

        return AlertBannerModel.createFrom(banners)
    }
}
