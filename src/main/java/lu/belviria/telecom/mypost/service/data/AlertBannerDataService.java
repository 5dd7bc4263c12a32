/*
 * Declares app-status and banner lookups. fetchAppStatus reports a Boolean through a callback,
 * while fetchBanners and canAccessApp resume a Continuation with their result.
 */
package lu.belviria.telecom.mypost.service.data;

import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.banners.AlertBannerModel;
import lu.belviria.telecom.mypost.service.AbstractService;

import kotlin.coroutines.Continuation;

public interface AlertBannerDataService {
    void fetchAppStatus(AbstractService.AsyncServiceCallBack<Boolean> asyncServiceCallBack);
    Object fetchBanners(Continuation<? super List<AlertBannerModel> > continuation);
    Object canAccessApp(Continuation<? super Boolean> continuation);

}
