/*
 * Screen contract for a refused-document upload: float progress display, a general error and an
 * upload-succeeded callback.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface DocumentRefusedView extends BaseView {

    void showLoadingInProgress(float filePercent);
    void hideLoadingInProgress();

    void onGeneralError();

    void uploadSucceed();

}
