/*
 * Screen contract a presenter drives for a list of BillingAccountViewModel entries: it shows,
 * refreshes, reloads or saves that list. It also shows loading (with a fullScreen flag) or a
 * no-connection error, requests an option activation and shows a banner by position.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.BillingAccountViewModel;

public interface AdvantageView extends LoadingView {
    @Override
    TextView getErrorView();

    void displayAdvantages(List<BillingAccountViewModel> list, boolean refresh);

    void displayNoConnexionError();

    void getData(List<BillingAccountViewModel> list, boolean refresh, boolean showLoading);

    void hideLoadingInProgress();

    void refreshData();

    void requestOptionActivation();

    void saveBillingAccounts(List<BillingAccountViewModel> list);

    void showBanner(int position);

    void showLoadingInProgress(boolean fullScreen);
}
