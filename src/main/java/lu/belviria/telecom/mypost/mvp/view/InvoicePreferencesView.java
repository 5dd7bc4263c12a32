/*
 * Loading screen for invoice preferences: it is set up from a list of view models and can hide its
 * layout, report no internet, or confirm the save and close.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

import java.util.List;

import lu.belviria.telecom.mypost.model.viewmodel.InvoicePreferencesViewModel;

public interface InvoicePreferencesView extends LoadingView {
    @Override
    TextView getErrorView();

    void hideLayout();

    void onBackPressed();

    void setUpViews(List<InvoicePreferencesViewModel> list);

    void showDataSavedAndClose();

    void showNoInternetError();
}
