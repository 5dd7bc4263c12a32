/*
 * Screen contract for invoice line detail settings: loading display and a success banner.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface InvoiceLineDetailsSettingsView extends BaseView {
    void showLoading();
    void showSuccessBanner();
    void hideLoading();
}
