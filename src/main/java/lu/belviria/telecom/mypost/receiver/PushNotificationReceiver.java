/*
 * Turns each incoming push message into a system notification that opens the splash screen. The
 * data map's TYPE value picks between the option style and the default style. The whole
 * RemoteMessage travels as the INTENT_NOTIFICATION_PAYLOAD extra of the pending intent. The
 * message id sets both the request code and the notification id, so a repeated message id reuses
 * the same slot. Registration refreshes go to the injected PushDataService, which must be set
 * before refreshRegistration runs.
 */
package lu.belviria.telecom.mypost.receiver;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.daasuu.ei.R;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import lu.belviria.telecom.mypost.service.data.PushDataService;
import lu.belviria.telecom.mypost.ui.activity.SplashScreenActivity;
import lu.belviria.telecom.mypost.util.NotificationUtil;
import lu.belviria.telecom.mypost.util.PushpixlUtil;

import unnamed.BaseMessagingService;

public class PushNotificationReceiver extends BaseMessagingService {

    private final static String TAG = "PushNotifReceiver";

    @Inject
    public PushDataService pushDataService;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Context context = this.getApplicationContext();
        Log.e(TAG, "DID Received a notification");

        boolean breakingNews = false;
        Map<String, String> map = remoteMessage.getData();
        if (map != null) {
            String type = map.get("TYPE");
            // Matching ignores case, so "OPTION" and "option" both select the option style. A
            // missing TYPE key or a null map keeps the default style.
            breakingNews = type != null && type.equalsIgnoreCase("OPTION");
            Log.e(TAG, "It's an Option Push Notification");
        }

        Intent resultIntent = new Intent(context, SplashScreenActivity.class);
        // RemoteMessage is Parcelable, so the whole message, data map included, reaches the
        // activity.
        resultIntent.putExtra("INTENT_NOTIFICATION_PAYLOAD", remoteMessage);
        // The request code follows the notification id, so FLAG_CANCEL_CURRENT only cancels the
        // pending intent of a notification that this one replaces. FLAG_IMMUTABLE stops the
        // payload extra from being altered by whoever sends it.
        int requestCode = remoteMessage.getMessageId() != null ? remoteMessage.getMessageId().hashCode() : 66786942;
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, requestCode, resultIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        if (resultPendingIntent != null) {

            // Notification id derived from the message id, with a fixed fallback
            int notifID;
            // Uses the same rule as the request code, so the two values always agree for a given
            // message.
            if (remoteMessage.getMessageId() != null) {
                notifID = remoteMessage.getMessageId().hashCode();
            } else {
                notifID = 66786942;
            }
            String appName = context.getResources().getString(R.string.app_name);

            // The "body" value, as read by PushpixlUtil, goes to NotificationUtil together with
            // the app name.
            String notifBody = PushpixlUtil.INSTANCE.extractData(remoteMessage, "body");


            if (breakingNews) {
                NotificationUtil.createNewOptionsNotification(context, notifID, resultPendingIntent, appName, notifBody);
            } else {
                NotificationUtil.createNewDefaultNotification(context, notifID, resultPendingIntent, appName, notifBody);

            }
        }
    }

    @Override
    public final void refreshRegistration() {
        pushDataService.registerOrUpdate();
    }

}
