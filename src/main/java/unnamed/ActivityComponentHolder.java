/*
 * Lazily obtains a component for one activity and keeps it in a volatile field. The component
 * comes from a ComponentViewModel fetched through ViewModelProvider, so it lives in the activity's
 * ViewModel store. When that store drops the view model, the nested view model clears the
 * component's handle.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityComponentHolder implements ComponentHolder {
    public final ComponentActivity hostActivity;
    public final ComponentActivity lifecycleOwner;
    public volatile ComponentInstance viewModelHolder;
    public final Object lock = new Object();

    public ActivityComponentHolder(ComponentActivity componentActivity) {
        this.hostActivity = componentActivity;
        this.lifecycleOwner = componentActivity;
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the unlocked read skips the lock once the field is set, and the
        // second check under the lock stops two threads from both building the view model.
        if (this.viewModelHolder == null) {
            synchronized (this.lock) {
                if (this.viewModelHolder == null) {
                    ComponentActivity activity = this.hostActivity;
                    ViewModelFactory viewModelFactory = new ViewModelFactory(this.lifecycleOwner);
                    // ViewModelProvider returns the existing ComponentViewModel from the
                    // activity's store when one is there, so the factory only runs the first time.
                    this.viewModelHolder = ((ComponentViewModel) new ViewModelProvider(activity, viewModelFactory).get(ComponentViewModel.class)).component;
                }
            }
        }
        return this.viewModelHolder;
    }

    public interface ComponentBuilderProvider {
        ComponentBuilder componentBuilder();
    }

    public interface ComponentEntryPoint {
        ComponentHandle getComponentHandle();
    }

    public static final class ComponentViewModel extends BaseViewModel {
        public final ComponentInstance component;

        public ComponentViewModel(ComponentParent componentParent) {
            this.component = componentParent;
        }

        @Override
        public final void onCleared() {
            ((ClearableLifecycle) ((ComponentEntryPoint) EntryPointAccessor.get(ComponentEntryPoint.class, this.component)).getComponentHandle()).clear();
        }
    }
}
