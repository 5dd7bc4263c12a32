/*
 * Loading screen for invoice settings: it is set up from one view model plus an enabled flag and
 * can hide its layout, report no internet, or confirm the save and close.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

import lu.belviria.telecom.mypost.model.viewmodel.InvoiceSettingsViewModel;

public interface InvoiceSettingsView extends LoadingView {
    @Override
    TextView getErrorView();

    void hideLayout();

    void onBackPressed();

    void setUpViews(InvoiceSettingsViewModel invoiceSettingsViewModel, boolean enabled);

    void showDataSavedAndClose();

    void showNoInternetError();
}
