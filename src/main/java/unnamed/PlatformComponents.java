/*
 * Detects at class load whether Android's main looper exists and, if so, creates an
 * Android-specific components object reflectively. instance stays null on a plain JVM or after any
 * failure, so callers must check it. Each instance keeps the thread-support object and URI utility
 * passed to its constructor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class PlatformComponents {
    public static final PlatformComponents instance;
    public final ThreadSupport eventBus;
    public final UriUtils logger;

    static {
        PlatformComponents components;
        boolean available;
        // Android is present only when a main looper can be obtained
        try {
            // Invoked reflectively so that this class still loads where android.os.Looper is
            // absent.
            Object invoke = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper", new Class[0]).invoke(null, new Object[0]);
            available = true;
            if (invoke == null) {
                available = false;
            }
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException ignored) {
            available = false;
        }
        components = null;
        if (available) {
            try {
                // Any error while constructing it is swallowed, which leaves instance null.
                components = (PlatformComponents) AndroidComponentsImpl.class.getConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable ignored) {
            }
        }
        instance = components;
    }

    public PlatformComponents(AndroidThreadSupport threadSupport, UriUtils uriUtils) {
        this.eventBus = threadSupport;
        this.logger = uriUtils;
    }
}
