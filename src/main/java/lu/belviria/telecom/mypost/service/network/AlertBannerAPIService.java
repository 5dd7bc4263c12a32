/*
 * Coroutine and listener calls for alert banners and the app status check.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.response.alert.BannerListNetworkResponse;
import lu.belviria.telecom.mypost.model.network.response.alert.MaintenanceNetworkResponse;

import kotlin.coroutines.Continuation;

public interface AlertBannerAPIService {
    Object fetchBanners(Continuation<? super BannerListNetworkResponse> continuation);

    /**
     * Listener overload of fetchAppStatus; the Continuation overload below returns a
     * MaintenanceNetworkResponse instead.
     */
    public void fetchAppStatus(AbstractApiServiceImpl.SuccessListener onSuccess);

    Object fetchAppStatus(Continuation<? super MaintenanceNetworkResponse> continuation);
}
