/*
 * Flags for pending intents: 33554432 on SDK 31 and later, otherwise 0.
 */
package unnamed;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int PENDING_INTENT_FLAGS = 0 | (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
}
