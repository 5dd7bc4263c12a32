/*
 * Declares the alert data operations: fetching the banner list, which has a separate callback for
 * error text, and fetching the app status as a Boolean.
 */
package lu.belviria.telecom.mypost.service.data;

import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.banners.BannerViewModel;
import lu.belviria.telecom.mypost.service.AbstractService;

public interface AlertDataService {

    void fetchBanners(
            AbstractService.AsyncServiceCallBack<List<BannerViewModel>> callBackFinal,
            AbstractService.AsyncServiceCallBack<String> callBackError);

    void fetchAppStatus(AbstractService.AsyncServiceCallBack<Boolean> callBackFinal);
}
