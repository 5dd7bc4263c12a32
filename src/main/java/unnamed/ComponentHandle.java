package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * The lifecycle of a retained component: its listeners run once, when the activity is finished
 * for good and its view models are cleared.
 */
public interface ComponentHandle extends ActivityRetainedLifecycle {
}
