/*
 * Contract for fetching app status and alert banners, each call reporting to the listener it is
 * given.
 */
package lu.belviria.telecom.mypost.service.network;

import lu.belviria.telecom.mypost.model.network.response.alert.BannerListNetworkResponse;

public interface AlertAPIService {

    void fetchAppStatus(AbstractApiServiceImpl.SuccessListener list);

    void fetchBanners(AbstractApiServiceImpl.BasicResponseListener<BannerListNetworkResponse> list);

}
