/*
 * Applies the stored long text to the notification as a platform big-text style, and reports the
 * compat style class name.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

/**
 * Helper class for generating large-format notifications that include a large text block.
 */
public final class BigTextStyle extends NotificationStyle {
    public CharSequence mBigText;

    @Override
    public final void apply(NotificationBuilder2 builder) {
        // The style's constructor attaches it to the platform builder, so the returned object is
        // not kept; the expanded title stays null.
        new Notification.BigTextStyle(builder.platformBuilder)
                .setBigContentTitle(null)
                .bigText(mBigText);
    }

    @Override
    public final void addCompatExtras(Bundle bundle) {
        super.addCompatExtras(bundle);
    }

    @Override
    public final String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
