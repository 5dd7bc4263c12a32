/*
 * SEPA detail screen contract: loading, a global error and showing a PDF file.
 */
package lu.belviria.telecom.mypost.mvp.view;

import java.io.File;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface SepaDetailView extends BaseView {
    void showLoading();
    void hideLoading();
    void showGlobalError();
    void navigateToPdf(File byteStream);
}
