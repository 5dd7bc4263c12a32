/*
 * Passes an order URL unchanged to the attached view, which opens it; no data service is involved.
 */
package lu.belviria.telecom.mypost.mvp.presenter;

import lu.belviria.telecom.mypost.mvp.view.OptionOrderWebView;
import lu.belviria.telecom.mypost.service.data.ErrorMessageDataService;

public class OptionOrderWebPresenter extends Presenter<OptionOrderWebView> {

    public OptionOrderWebPresenter(ErrorMessageDataService errorMessageDataService) {
        super(errorMessageDataService);
    }

    public void openOrderUrl(String url) {
        getView().openOrderUrl(url);
    }
}
