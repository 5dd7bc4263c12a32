/*
 * Settings screen notified when the language changes, told whether to show invoice settings, and
 * given the option-notification state.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

import lu.belviria.telecom.mypost.mvp.view.util.BaseView;

public interface SettingsView extends BaseView {
    TextView getErrorView();

    void onLanguageChanged();

    void showInvoiceSetting(boolean visible);

    void updatedOptionNotificationValue(boolean enabled);
}
