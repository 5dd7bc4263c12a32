package unnamed;

import android.view.KeyEvent;

/**
 * Static holder merged from several classes: the platform flags read by the push and analytics
 * code, Compose's packing of two ints into one long, and Compose's type of a key event.
 */
public final class ViewFinder {
    /** Huawei services are used instead of Google ones. Nothing sets it, so it stays false. */
    public static boolean useHms;
    /** Huawei flag read by the remote config store. Nothing sets it, so it stays false. */
    public static boolean useHuaweiServices;
    /** When set, the splash screen ignores a notification payload in its intent. */
    public static boolean skipNotificationPayload;
    /** Set at start when Google Play services are disabled, missing or invalid. */
    public static boolean googleServicesMissing;

    private ViewFinder() {
    }

    /** IntSize(width, height): width in the high 32 bits, height in the low 32 bits. */
    public static long intSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** IntOffset(x, y), packed like intSize. */
    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** Compose KeyEventType of a key event: 2 for a key down, 1 for a key up, 0 otherwise. */
    public static int t(KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
