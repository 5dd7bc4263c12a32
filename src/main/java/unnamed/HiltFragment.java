/*
 * Base fragment that connects a fragment to Hilt injection. It lazily builds one
 * FragmentComponentHolder under a lock, wraps the host context once in a component context
 * wrapper, and injects itself on the first attach. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so code that resolves or inflates through this fragment sees the component.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends Fragment implements ComponentHolder {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a holder that another thread
     * has fully built.
     */
    public volatile FragmentComponentHolder component;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentContextFixFlag.isContextFixDisabled when the wrapper is first built; while
     * it is true, getContext returns the wrapper even when super.getContext() is null.
     */
    public boolean injected;
    public boolean injectedFlag;
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public HiltFragment() {
        this.injectedFlag = false;
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must resolve to this same activity, otherwise the
        // state check fails with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            InjectedFragmentInjector injector = (InjectedFragmentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Fragment's onAttach(Context) can call the Activity overload, so injectedFlag stops one
        // attach from injecting twice.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            InjectedFragmentInjector injector = (InjectedFragmentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentHolder.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second test inside the lock stops two threads that both saw null from each building
        // a holder.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentHolder(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Uses super.getContext() rather than getContext(), because the override calls back
            // into this method.
            this.componentContext = FragmentComponentHolder.createContextWrapper(super.getContext(), this);
            this.injected = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }
}
