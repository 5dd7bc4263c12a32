/*
 * Payments list screen contract: payment items, a PDF file to show, a no-connection error and a
 * placeholder when there is no data.
 */
package lu.belviria.telecom.mypost.mvp.view;

import java.io.File;
import java.util.List;

import lu.belviria.telecom.mypost.model.dataModel.PaymentViewModel;

public interface PaymentsListView extends LoadingView {
    /**
     * Adds its own no-argument progress pair next to LoadingView's indicator methods.
     */
    void showLoadingInProgress();
    void hideLoadingInProgress();
    void displayPdf(File pdfFile);
    void displayPayments(List<PaymentViewModel> payments);
    void displayNoConnexionError();
    void displayDataPlaceHolder();
}
