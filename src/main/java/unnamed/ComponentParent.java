package unnamed;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The retained component: it lives in the activity's ComponentViewModel and holds the lifecycle
 * that is cleared with that view model. Its activity components are built from the same
 * AppComponent.
 */
public final class ComponentParent implements ComponentInstance, GeneratedComponent,
        ActivityComponentHolder.ComponentEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    public final AppComponent component;
    public final ClearableLifecycle lifecycle = new ClearableLifecycle();

    public ComponentParent(AppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return component.activityComponentBuilder();
    }

    @Override
    public ComponentHandle getComponentHandle() {
        return lifecycle;
    }
}
