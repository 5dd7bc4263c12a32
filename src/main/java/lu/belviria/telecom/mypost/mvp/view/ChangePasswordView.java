/*
 * Loading screen that is told when a password change has completed.
 */
package lu.belviria.telecom.mypost.mvp.view;

import android.widget.TextView;

public interface ChangePasswordView extends LoadingView {
    @Override
    TextView getErrorView();

    void onPasswordChanged();
}
