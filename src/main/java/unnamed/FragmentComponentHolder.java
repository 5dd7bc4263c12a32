package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The component manager of a Hilt fragment: it builds the fragment's component (a
 * PresenterInjector) once, from the component of the activity the fragment is attached to.
 * Its static helpers are those of Hilt's FragmentComponentManager: the context wrapper of a
 * fragment (whose constructors Hilt keeps to its own package).
 */
public final class FragmentComponentHolder implements GeneratedComponentManager<Object> {
    public final Fragment fragment;
    public volatile Object component;
    public final Object componentLock = new Object();

    public FragmentComponentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Preconditions.checkNotNull(fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
        return activityComponent(fragment.requireActivity()).fragmentComponentBuilder().fragment(fragment).build();
    }

    /**
     * The component of the activity: the one it holds when it is a Hilt activity, otherwise one
     * built for it from the AppComponent.
     */
    public static ProviderFactory activityComponent(Activity activity) {
        if (activity instanceof GeneratedComponentManager) {
            return EntryPoints.get(activity, ProviderFactory.class);
        }
        return EntryPointResolver.appComponent(activity).activityComponentBuilder().activity(activity).build();
    }

    /** Hilt's context wrapper of a fragment, around its base context. */
    public static ViewComponentManager.FragmentContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, fragment);
    }

    /** Hilt's context wrapper of a fragment, for the views its inflater inflates. */
    public static ViewComponentManager.FragmentContextWrapper createContextWrapper(LayoutInflater inflater, Fragment fragment) {
        return (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, fragment);
    }
}
