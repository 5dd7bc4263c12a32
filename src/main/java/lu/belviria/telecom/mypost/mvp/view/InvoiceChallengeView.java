/*
 * Screen contract for an invoice challenge: loading indicator, showing the challenge fragment and
 * a success or failure callback.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface InvoiceChallengeView extends BaseView {
    void showLoadingIndicator();
    void hideLoadingIndicator();
    void displayChallengeFragment();
    /**
     * The boolean tells the screen whether the challenge succeeded.
     */
    void onInvoiceChallengeCallback(boolean isSuccess);
}
