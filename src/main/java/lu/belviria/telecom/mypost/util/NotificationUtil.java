/*
 * Posts notifications through one shared builder routine on either a default channel or an options
 * channel, and registers both channels with the system. init should run before the first post,
 * because from Android 8 a notification sent to a channel that was never created is not shown. The
 * two public create methods differ only in the channel ID they pass. The title, message, tap
 * intent and appearance are otherwise handled identically.
 */
package lu.belviria.telecom.mypost.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import com.daasuu.ei.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.content.ContextCompat;

public class NotificationUtil {

    /**
     * The system stores user settings under these channel IDs. Changing either string creates a
     * new channel and leaves the old one, with its settings, in place.
     */
    private static final String CHANNEL_ID_DEFAULT = "MYPOST_NOTIFICATION_CHANNEL_DEFAULT";
    private static final String CHANNEL_ID_OPTIONS = "MYPOST_NOTIFICATION_OPTIONS_DEFAULT";
    public static final int NOTIFICATION_DEFAULT_ID = 66786942;
    public static final int REQUEST_CODE_NOTIFICATION_PUSH = 0;

    public static void createNewDefaultNotification(Context context, int notificationId, PendingIntent pendingIntent, String title, String message) {
        createNewNotification(context, CHANNEL_ID_DEFAULT, notificationId, pendingIntent, title, message);
    }

    /**
     * notificationId is the system key, so a second call with the same ID replaces the shown
     * notification instead of adding another one.
     */
    private static void createNewNotification(Context context, String channelId, int notificationId, PendingIntent pendingIntent, String title, String message) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
        mBuilder.setContentIntent(pendingIntent);
        // The notification is removed once the user taps it and the content intent fires.
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(R.drawable.ic_notification);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);

        // The collapsed view shows the message on one line; the big-text style shows it in full
        // when expanded.
        BigTextStyle bigTextStyle = new BigTextStyle();
        bigTextStyle.bigText(message);
        mBuilder.setStyle(bigTextStyle);

        mBuilder.setTicker(title);

        // Sound, lights, vibration defaults and priority set on the builder only take effect below
        // Android 8. From Android 8 the channel's own settings govern.
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.purple_500));
        int lightColor = ContextCompat.getColor(context, R.color.purple_500);
        // setLights also sets FLAG_SHOW_LIGHTS, since both durations are non-zero.
        mBuilder.setLights(lightColor, 600, 600);
        // Every notification from this class uses the same group key, whichever channel it goes
        // to.
        mBuilder.setGroup("reminder");
        mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        // A value of 1 equals NotificationCompat.PRIORITY_HIGH.
        mBuilder.setPriority(1);
        mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(notificationId, mBuilder.build());
    }

    public static void createNewOptionsNotification(Context context, int notificationId, PendingIntent pendingIntent, String title, String message) {
        createNewNotification(context, CHANNEL_ID_OPTIONS, notificationId, pendingIntent, title, message);

    }

    private static NotificationChannel getDefaultChannel(Context context) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String channelName = context.getString(R.string.app_name);
        // High importance lets notifications on this channel make sound and appear as heads-up
        // banners.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID_DEFAULT, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(ContextCompat.getColor(context, R.color.purple_500));
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setShowBadge(true);
        channel.setSound(defaultSoundUri, null);
        return channel;
    }

    private static NotificationChannel getOptionsChannel(Context context) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String channelName = context.getString(R.string.notification_channel_name_options);
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID_OPTIONS, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(ContextCompat.getColor(context, R.color.purple_500));
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setShowBadge(true);
        channel.setSound(defaultSoundUri, null);
        return channel;
    }

    public static void init(Context context) {
        initDefaultChannels(context);
    }

    /**
     * Creating a channel that already exists keeps its sound, lights and vibration as they were.
     * Edits to the channel builders therefore reach only channels that are new on the device.
     */
    private static void initDefaultChannels(Context context) {
        NotificationChannel channelDefault = getDefaultChannel(context);
        NotificationChannel channelOptions = getOptionsChannel(context);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the system service, no channel is created and the method returns quietly.
        if (mNotificationManager == null) return;
        mNotificationManager.createNotificationChannel(channelDefault);
        mNotificationManager.createNotificationChannel(channelOptions);

    }

}
