package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base of the app's fragments, and their Hilt base: its context is Hilt's fragment context wrapper
 * (views inflated by the fragment see it too), and on the first attach inject() fills the
 * fragment's fields through the fragment component that FragmentComponentHolder builds from the
 * host activity's component. The Hilt classes below it share the injected flag, so a fragment is
 * injected once.
 */
public abstract class BaseFragment extends Fragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** Builds the wrapper on first need; the flag is read once, with it. */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentHolder.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Null before attach and after detach, unless the fix is disabled: then the wrapper stays.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
    }

    /** Runs at most once: the flag is set before the component is asked. */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjectorBase) generatedComponent()).inject();
        }
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Hides the banner of the host; the screens that show one override it. Nothing by default. */
    public void hideHomeBanner() {
    }
}
