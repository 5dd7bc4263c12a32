package unnamed;

import android.content.Intent;

import lu.belviria.telecom.mypost.ui.fragment.LoginFragment;
import lu.belviria.telecom.mypost.util.SmsBroadcastReceiver;

/**
 * LoginFragment's listener on the SMS receiver: a received code SMS comes with the user consent
 * intent, which is launched through the fragment's smsLauncher; the result fills the code into
 * the sign-in page. A timeout leaves the code to be typed by hand.
 */
public final class SmsReceiverListener implements SmsBroadcastReceiver.SmsBroadcastReceiverListener {
    public final LoginFragment fragment;

    public SmsReceiverListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Intent intent) {
        this.fragment.smsLauncher.launch(intent);
    }

    @Override
    public final void onFailure() {
    }
}
