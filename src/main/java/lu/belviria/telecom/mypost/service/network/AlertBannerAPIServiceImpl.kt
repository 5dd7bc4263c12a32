/*
 * Reads the app's maintenance status and the alert banners through two Retrofit services. The
 * suspend methods run inside the inherited doApiCall and are declared to throw NetworkException.
 * The callback variant of fetchAppStatus does not throw: it reports a single Boolean to a
 * listener, whether or not the call succeeds.
 */
package lu.belviria.telecom.mypost.service.network

import java.util.Date
import lu.belviria.telecom.mypost.model.network.response.alert.BannerListNetworkResponse
import lu.belviria.telecom.mypost.model.network.response.alert.MaintenanceNetworkResponse
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService
import lu.belviria.telecom.mypost.service.network.retrofit.AlertBannerService
import lu.belviria.telecom.mypost.service.network.retrofit.AlertStatusService
import lu.belviria.telecom.mypost.service.network.util.NetworkException
import lu.belviria.telecom.mypost.util.DateFormatUtil

class AlertBannerAPIServiceImpl(
    private val bannerService: AlertBannerService,
    private val statusService: AlertStatusService,
    errorMessageDataService: ErrorMessageDataService
) : AbstractApiServiceImpl(errorMessageDataService), AlertBannerAPIService {

    @Throws(NetworkException::class)
    override suspend fun fetchAppStatus(): MaintenanceNetworkResponse {
        return doApiCall {
            statusService.fetchAppStatus()
        }
    }

    /**
     * The listener receives the body's canAccess only when the response is successful and has a
     * body. Transport failures and error responses both report true.
     */
    override fun fetchAppStatus(listener: AbstractApiServiceImpl.SuccessListener) {
        statusService.appStatus().enqueue(object : retrofit2.Callback<MaintenanceNetworkResponse> {
            override fun onFailure(call: retrofit2.Call<MaintenanceNetworkResponse>, t: Throwable) {
                listener.callBack(true)
            }

            override fun onResponse(call: retrofit2.Call<MaintenanceNetworkResponse>, response: retrofit2.Response<MaintenanceNetworkResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    listener.callBack(response.body()!!.canAccess)
                    return
                }
                // Error responses go to the inherited recordError before the fallback value is
                // reported.
                recordError(response)
                listener.callBack(true)
            }
        })
    }

    @Throws(NetworkException::class)
    override suspend fun fetchBanners(): BannerListNetworkResponse {
        return doApiCall {
            // The current time, formatted by DateFormatUtil, is sent as the date parameter. Each
            // call therefore asks for the banners as of the moment it runs.
            bannerService.fetchAlertBanners(date = DateFormatUtil.getInstance().stringForTZDFormat(Date()))
        }
    }
}
