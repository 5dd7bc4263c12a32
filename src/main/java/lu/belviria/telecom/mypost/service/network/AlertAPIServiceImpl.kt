/*
 * Wraps two Retrofit services: one checks whether the app may currently be used, the other loads
 * banners. Each call runs asynchronously and reports its outcome through a listener callback. The
 * status check fails open, treating any HTTP error, empty body or transport failure as access
 * allowed. Banner errors are turned into an error type and a request status by helpers from the
 * parent class.
 */
package lu.belviria.telecom.mypost.service.network

import java.util.Date

import lu.belviria.telecom.mypost.model.network.response.alert.BannerListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.alert.MaintenanceNetworkResponse
import lu.belviria.telecom.mypost.service.network.retrofit.AlertBannerService
import lu.belviria.telecom.mypost.service.network.retrofit.AlertStatusService
import lu.belviria.telecom.mypost.util.DateFormatUtil

import retrofit2.Response as j02
import retrofit2.Call as qj
import retrofit2.Callback as tj

class AlertAPIServiceImpl(val bannerService: AlertBannerService, val statusService: AlertStatusService) : AbstractApiServiceImpl(),
    AlertAPIService {

    override fun fetchAppStatus(listener: SuccessListener) {
        statusService.appStatus().enqueue(object : tj<MaintenanceNetworkResponse> {
            override fun onResponse(call: qj<MaintenanceNetworkResponse>, response: j02<MaintenanceNetworkResponse>) {
                val appStatus = response.body()
                // A non-successful HTTP code or a missing body both report true, so a failing
                // status endpoint does not block access.
                if (!response.raw().isSuccessful || appStatus == null) {
                    listener.callBack(true)
                } else {
                    // Only a successful response with a body lets canAccess decide.
                    listener.callBack(appStatus.canAccess)
                }
            }

            override fun onFailure(call: qj<MaintenanceNetworkResponse>, t: Throwable) {
                listener.callBack(true)
            }
        })
    }

    /**
     * Fetch all banners.
     */
    override fun fetchBanners(listener: BasicResponseListener<BannerListNetworkResponse>) {
        // The request sends the current device time, formatted by DateFormatUtil's TZD format, as
        // tzdDate.
        bannerService.banners(tzdDate = DateFormatUtil.getInstance().stringForTZDFormat(Date()))
            .enqueue(object : tj<BannerListNetworkResponse> {
                override fun onResponse(call: qj<BannerListNetworkResponse>, response: j02<BannerListNetworkResponse>) {
                    val banners = response.body()
                    if (!response.raw().isSuccessful || banners == null) {
                        // The error type comes from the error body and the raw status message, and
                        // the status from the HTTP code; for example, a 404 passes 404 to
                        // getRequestStatusFromHttpCode.
                        listener.onFailure(
                            getErrorType(response.errorBody(), response.raw().message()),
                            getRequestStatusFromHttpCode(response.raw().code())
                        )
                    } else {
                        listener.onSuccess(banners)
                    }
                }

                override fun onFailure(call: qj<BannerListNetworkResponse>, t: Throwable) {
                    // With no HTTP response to read, this path reports the fixed pair "GENERAL"
                    // and 1.
                    listener.onFailure("GENERAL", 1)
                }
            })
    }

}
