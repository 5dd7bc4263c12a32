package lu.belviria.telecom.mypost.mvp.view;

/**
 * The comments below describe the WebView setup; loading and error callbacks come from
 * LoadingView.
 */
public interface OptionOrderView extends LoadingView {

    /**
     * Setup the webViewClient and personnalize the webview
     */
    void setupUI();

    /**
     * openURL retrieved, open the url and manage the webview SSL Handshake
     * @param optionUrl url to open
     */
    void confirmOrder(String optionUrl);

    /**
     * Shows an error popup and quit activity
     */
    void displayNoConnexionError();
}
