package lu.belviria.telecom.mypost.util;

import android.app.Activity;

/**
 * Intents the app hands to other apps.
 */
public final class IntentUtil {

    private IntentUtil() {
    }

    /**
     * Help asked before sign-in: opens the dialer on the customer service number (the roaming
     * form while abroad).
     */
    public static void processAssistance(Activity activity) {
        Navigator.makeCustomerServiceCall(activity);
    }
}
