/*
 * Screen with an error view, notified once a token is refreshed.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface DeleteAccountView extends BaseView {
    TextView getErrorView();

    void tokenRefreshed();
}
