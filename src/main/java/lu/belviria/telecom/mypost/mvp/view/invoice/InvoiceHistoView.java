/*
 * Callbacks for a screen that shows a PDF file and switches a loading state on and off.
 */
package lu.belviria.telecom.mypost.mvp.view.invoice;

import java.io.File;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface InvoiceHistoView extends BaseView {
    void showPdfFile(File file);

    void showLoading();

    void stopLoading();
}
