package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The retained component of one activity. Activity components are built from it.
 */
public interface ComponentInstance extends ActivityRetainedComponent {
    ActivityComponentBuilder activityComponentBuilder();
}
