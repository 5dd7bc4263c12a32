/*
 * Terms of use screen contract: loading, HTML display and download outcomes; unlike the other
 * views here, it extends no BaseView.
 */
package lu.belviria.telecom.mypost.mvp.view;

public interface TermsOfUseView {
    void showLoading();
    void hideLoading();
    void displayHtml(String cgu);
    void downloadFailed();
    void downloadSuccess();
}
