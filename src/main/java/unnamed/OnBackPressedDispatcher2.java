/*
 * Holds a listener list, a lifecycle callback map and a fallback Runnable given at construction.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OnBackPressedDispatcher2 {
    /**
     * Copy-on-write, so an iteration sees the list as it was when the iteration began.
     */
    public final CopyOnWriteArrayList<MenuCallbacks> listeners = new CopyOnWriteArrayList<>();
    public final HashMap lifecycleCallbacks = new HashMap<>();
    public final Runnable fallbackAction;

    public static final class Api {
    }

    public OnBackPressedDispatcher2(Runnable runnable) {
        this.fallbackAction = runnable;
    }
}
