/*
 * Receives SMS Retriever broadcasts and forwards the outcome to a single listener: the consent
 * intent from the extras on success, or a failure call on timeout. Other actions and other status
 * codes are ignored.
 */
package lu.belviria.telecom.mypost.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SmsBroadcastReceiver extends Hilt_SmsBroadcastReceiver {

    /**
     * Must be assigned before a broadcast arrives, because both branches call it without a null
     * check.
     */
    public SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt base class performs field injection in its onReceive, so this call has to stay
        // first.
        super.onReceive(context, intent);

        if (Objects.equals(intent.getAction(), SmsRetriever.SMS_RETRIEVED_ACTION)) {

            Bundle extras = intent.getExtras();

            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Hand the user consent intent over to the listener
                    Intent messageIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    smsBroadcastReceiverListener.onSuccess(messageIntent);
                    break;

                case CommonStatusCodes.TIMEOUT:
                    smsBroadcastReceiverListener.onFailure();
                    break;
            }
        }
    }

    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent intent);

        void onFailure();
    }
}
