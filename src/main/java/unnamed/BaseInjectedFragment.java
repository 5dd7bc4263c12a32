/*
 * Gives the fragment Hilt's context wrapper and injects it through a fragment component that is
 * created on demand. Either onAttach overload first builds the wrapper, reading the context-fix
 * flag along with it, and then calls inject(). inject() asks generatedComponent() for the
 * component, which creates its holder under a lock on first use. The wrapper and the flag are set
 * once and then reused, and the injected flag ensures injection happens at most once per instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of RecommitmentAddAddressFragment: wraps the fragment context and injects the
 * fragment's presenter once it is attached.
 */
public abstract class BaseInjectedFragment extends Fragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a thread reading it outside the lock in generatedComponent() sees a fully
     * built holder.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so whichever one runs injects and the other does nothing.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Without a base context the wrapper is handed out only when the context fix is off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is tied to the first activity; attaching the same instance to another
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before inject() runs, because getContext() hands it out from then
        // on.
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
        // The inflater is cloned onto a wrapper, so views inflated by this fragment get the
        // wrapped context and not the plain one.
        return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentHolder.createContextWrapper(super.getContext(), this);
            // Read only once, together with the wrapper, from the base context at that moment;
            // later changes to it are never seen.
            disableGetContextFix = EntryPointResolver.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once the holder exists, and the inner one
        // stops two threads that both found null from creating two holders.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Injects the fragment once, whichever onAttach runs first. */
    public void inject() {
        if (!injected) {
            // Set before the component is asked, so a re-entrant call cannot inject twice; if
            // injection throws, it is not tried again.
            injected = true;
            ((FragmentInjectorBase) generatedComponent()).injectRecommitmentAddAddressFragment((RecommitmentAddAddressFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment's default factory to ViewModelFactories, which returns the factory
        // actually used.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
