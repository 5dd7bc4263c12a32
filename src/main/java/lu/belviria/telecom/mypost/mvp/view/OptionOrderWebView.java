/*
 * Screen contract that opens an option order URL, with LoadingView's loading and error callbacks.
 */
package lu.belviria.telecom.mypost.mvp.view;

public interface OptionOrderWebView extends LoadingView {

    void openOrderUrl(String optionUrl);
}
