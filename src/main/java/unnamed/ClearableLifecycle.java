package unnamed;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

/**
 * The lifecycle of a retained component, backed by Hilt's RetainedLifecycleImpl. clear() runs
 * the listeners; ComponentViewModel calls it from onCleared.
 */
public final class ClearableLifecycle implements ComponentHandle {
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        lifecycle.addOnClearedListener(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        lifecycle.removeOnClearedListener(listener);
    }

    public void clear() {
        lifecycle.dispatchOnCleared();
    }
}
