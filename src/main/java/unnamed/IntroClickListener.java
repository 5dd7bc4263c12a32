package unnamed;

import lu.belviria.telecom.mypost.MyPostApplication;
import lu.belviria.telecom.mypost.util.Navigator;
import lu.belviria.telecom.mypost.util.SharedPreferenceManager;

import lu.belviria.telecom.mypost.ui.activity.recommitment.RecommitmentIntroActivity;

import android.app.Activity;
import android.view.View;

import lu.belviria.telecom.mypost.ui.activity.ChangePasswordActivity;

/**
 * Click listener shared by several screens; the action picks the branch and the type target must
 * have (a mismatch throws ClassCastException on click). Screens other than the ones below add
 * their own case.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public IntroClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Change password: sends the account's e-mail, which the app keeps nowhere and so
                // reads from the user details of the signed-in user's line, and the new password
                // (the button is only enabled while the confirmation matches).
                ChangePasswordActivity activity = (ChangePasswordActivity) target;
                String password = activity.binding.newPasswordEdit.getText().toString();
                ((MyPostApplication) activity.getApplication()).getAppComponent().reservationDataService.get().user(
                        SharedPreferenceManager.getInstance().getMasterUserMsisdn(),
                        user -> activity.presenter.changePassword(user.getEmail(), password),
                        error -> activity.onErrorOccurred());
                return;
            }
            case 1:
                // Back arrow of the line's profile page (ProfileManagementActivity).
                ((Activity) target).onBackPressed();
                return;
            case 3: {
                // Renewal intro: the header image opens the renewal offers on the website.
                Navigator.openRecommitmentWebView((RecommitmentIntroActivity) target);
                return;
            }
            default:
                return;
        }
    }
}
