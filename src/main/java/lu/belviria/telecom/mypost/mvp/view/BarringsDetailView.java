/*
 * Screen contract for one barrings detail: the presenter fills it from a BarringsDetailViewModel,
 * shows a confirmation or an error, and shows loading at an alpha the caller passes.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

import lu.belviria.telecom.mypost.model.viewmodel.BarringsDetailViewModel;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface BarringsDetailView extends BaseView {
    void fillData(BarringsDetailViewModel barringsDetailViewModel);

    TextView getErrorView();

    void hideLoadingInProgress();

    void showConfirmation();

    void showError();

    void showLoadingInProgress(float alpha);
}
