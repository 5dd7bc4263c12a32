/*
 * Screen contract for connecting: the presenter toggles a loading indicator, reports errors, shows
 * an update popup, refreshes flags and applies a system language.
 */
package lu.belviria.telecom.mypost.mvp.view;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface ConnectionView extends BaseView {
    void showLoadingIndicator();
    void hideLoadingIndicator();
    void onErrorOccurred();
    void showUpdatePopup(String flagsTitle);
    void updateFlags(String flagsTitle);
    void updateSystemLanguage(String language);
}
