/*
 * At class initialization, makes sure UriUtils.globalProvider holds a provider and caches it in
 * instance. A DefaultGlobalProvider is created only when none has been set.
 */
package unnamed;

import android.net.Uri;

public final class InstanceHolder {
    public static final GlobalProvider instance;

    static {
        // Reading the field makes sure its class is initialized first.
        Uri first = ContentUriHolder.uri;
        Uri second = ContentUriHolder.uri;
        GlobalProvider current;
        synchronized (UriUtils.class) {
            if (UriUtils.globalProvider == null) {
                DefaultGlobalProvider created = new DefaultGlobalProvider();
                synchronized (UriUtils.class) {
                    if (UriUtils.globalProvider != null) {
                        throw new IllegalStateException("init() already called");
                    }
                    UriUtils.globalProvider = created;
                }
            }
            // Whichever provider is present under the lock is what gets cached, including one set
            // earlier by other code.
            current = UriUtils.globalProvider;
        }
        instance = current;
    }
}
