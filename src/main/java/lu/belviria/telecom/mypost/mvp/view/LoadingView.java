/*
 * Base contract for screens with a loading indicator that separates a plain error callback from a
 * general one; several views in this package extend it.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface LoadingView extends BaseView {
    void showLoadingIndicator();
    void hideLoadingIndicator();
    void onErrorOccurred();
    void onGeneralErrorOccurred();
}
