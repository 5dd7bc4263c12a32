/*
 * Screen contract for editing barrings: the presenter fills the list from a BarringsViewModel, can
 * block input and enable or disable confirmation, and reports pending state, success, a generic
 * error or a NetworkError, with loading shown at a given alpha.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

import lu.belviria.telecom.mypost.model.internal.NetworkError;
import lu.belviria.telecom.mypost.model.viewmodel.BarringsViewModel;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface BarringsManagementView extends BaseView {
    void disableUserInput();

    void fillRecyclerView(BarringsViewModel barringsViewModel);

    TextView getErrorView();

    void hideLoadingInProgress();

    void showConfirmation();

    void showError();

    void showInternetError(NetworkError networkError);

    void showIsPending();

    void showLoadingInProgress(float alpha);

    void updateConfirmButtonStatus(boolean enabled);
}
