/*
 * Gathers notification settings before a single build call. Setters write either straight into a
 * platform Notification or into fields, and build hands this object to NotificationBuilder2, which
 * produces the platform notification. setStyle links an attached style back to this builder, and
 * the style gets two chances to change the result, before and after the platform build.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public PendingIntent contentIntent;
    public Notification notification;
    public NotificationStyle style;
    public @Deprecated ArrayList<String> people;
    public ArrayList<NotificationAction> actions = new ArrayList<>();
    public ArrayList<NotificationPerson> persons = new ArrayList<>();
    public int defaults;
    public String groupKey;
    public boolean showBadge;
    public boolean showWhen = true;
    public boolean localOnly = false;
    public Bundle extras;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public ArrayList<NotificationAction> extraActions = new ArrayList<>();
    public int color = Notification.COLOR_DEFAULT;
    public IconCompat largeIcon;
    public int visibility = Notification.VISIBILITY_PRIVATE;
    public int priority = Notification.PRIORITY_DEFAULT;
    public String channelId;
    public int number;
    public Context context;

    /**
     * Starts with the creation time as the timestamp, a legacy stream type of -1, a defaults value
     * of 0, and the badge shown.
     */
    public NotificationBuilder(Context context, String channelId) {
        notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        defaults = 0;
        people = new ArrayList<>();
        showBadge = true;
    }

    /**
     * Caps text at 5 * 1024 = 5120 characters: a 6000-character text returns its first 5120,
     * shorter text is returned as is, and null stays null.
     */
    public static CharSequence trimText(CharSequence text) {
        if (text == null) {
            return null;
        }
        if (text.length() > 5 * 1024) {
            return text.subSequence(0, 5 * 1024);
        }
        return text;
    }

    /** Combine all of the options that have been set and return a new {@link Notification} object */
    @SuppressWarnings("deprecation")
    public final Notification build() {
        NotificationBuilder2 builder = new NotificationBuilder2(this);
        final Notification notification;
        NotificationStyle style = builder.compat.style;
        // The style acts before the platform build so that its settings end up in the built
        // notification.
        if (style != null) {
            style.apply(builder);
        }
        notification = builder.platformBuilder.build();
        if (style != null) {
            builder.compat.style.getClass();
        }
        // Compat extras are added after building, into the built notification's own extras bundle,
        // and only when that bundle exists.
        if (style != null && notification.extras != null) {
            style.addCompatExtras(notification.extras);
        }
        return notification;
    }

    public final void setAutoCancel(boolean autoCancel) {
        // Sets or clears only the auto-cancel bit and leaves the other flags unchanged.
        if (autoCancel) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    public final void setSound(Uri sound) {
        notification.sound = sound;
        // Resets the legacy stream type and attaches attributes that mark the sound as
        // sonification with notification usage.
        notification.audioStreamType = -1;
        AudioAttributes.Builder audioAttributesBuilder = AudioAttributesApi21.setContentType(AudioAttributesApi21.create(), AudioAttributes.CONTENT_TYPE_SONIFICATION);
        AudioAttributesApi21.setUsage(audioAttributesBuilder, AudioAttributes.USAGE_NOTIFICATION);
        notification.audioAttributes = AudioAttributesApi21.build(audioAttributesBuilder);
    }

    public final void setStyle(NotificationStyle style) {
        // Setting the same style again does nothing; a new non-null style is pointed back at this
        // builder, while null only clears the field.
        if (this.style != style) {
            this.style = style;
            if (this.style != null) {
                this.style.setBuilder(this);
            }
        }
    }

    /**
     * Thin static wrappers over AudioAttributes.Builder, each returning what the builder call
     * returns.
     */
    public static final class AudioAttributesApi21 {
        public static AudioAttributes build(AudioAttributes.Builder b) {
            return b.build();
        }

        public static AudioAttributes.Builder create() {
            return new AudioAttributes.Builder();
        }

        public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
            return builder.setContentType(contentType);
        }

        public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usageId) {
            return builder.setUsage(usageId);
        }

        public static AudioAttributes.Builder setLegacyStreamType(AudioAttributes.Builder builder, int legacyStreamType) {
            return builder.setLegacyStreamType(legacyStreamType);
        }
    }
}
