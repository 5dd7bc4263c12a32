/*
 * Screen contract for one option's detail: activation bottom sheet, float-valued loading, success
 * and status-change feedback, a pro order flow and activation steps.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.model.dataModel.option.OptionDetailModel;
import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface OptionDetailView extends BaseView {

    void showActivationBtmSheet();

    /**
     * Takes a float argument, unlike the no-argument loading methods of most other views here.
     */
    void showLoading(float i);

    void hideLoading();

    /**
     * Three flags and a name: whether it was a deactivation, which option, and the request flag.
     */
    void handleSuccess(boolean isDeactivation, String optionName, boolean request);

    void showOptionStatusChanged(boolean isDeactivation);

    void startProOrderFlow(OptionDetailModel option);

    void confirmActivateOption();

    void navigateToOptionActivation();
}
