/*
 * Home screen contract: the presenter delivers banners, home cells, an alert count and
 * eligibility. It can also send the screen to maintenance mode, report an account change, relaunch
 * SMS validation for an msisdn and challenge id, and open popups for an app update, recommitment,
 * card-id update or a 4p message.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.banners.BannerViewModel;
import lu.belviria.telecom.mypost.mvp.presenter.HomePagePresenter;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface HomePageView extends BaseView {
    void displayBanners(List<BannerViewModel> list);

    /**
     * The cells use the presenter's nested HomeCellModel type, so this view and HomePagePresenter
     * depend on each other.
     */
    void didFinishRetrieveData(List<HomePagePresenter.HomeCellModel> list);

    TextView getErrorView();

    void handleEligibility(boolean eligible);

    void hideLoadingInProgress();

    void navigateToMaintenanceMode();

    void notifyAccountChanged(String oldAccount, String newAccount);

    void relaunchSmsValidation(String msisdn, String challengeId);

    void show4pPopup(String message);

    void showAlertIcon(int count);

    void showAppUpdatePopUp();

    void showLoadingInProgress();

    void showRecommitment();

    void showRecommitmentExistPopup(int count);

    void showRecommitmentPendingPopup();

    void showSmsChallengePopup();

    void showUpdateCardIdPopup();
}
