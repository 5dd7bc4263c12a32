/*
 * Hilt base for a BaseLoadingFragment, with the same attach rules as a plain Hilt fragment. The
 * host context is wrapped once, and a wrapper from an earlier attach must belong to the same
 * activity. The injector obtained from generatedComponent runs once, through inject().
 */
package unnamed;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltSupportFragment extends BaseLoadingFragment {
    public boolean injected;
    public boolean injectedFlag;
    /**
     * Built once by ensureContextWrapper and returned by getContext; it stays set after detach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public HiltSupportFragment() {
        this.injectedFlag = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only while no context exists and injected, the flag read from
        // FragmentContextFixFlag, is false.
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
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a wrapper built around it, so views inflated through this
        // fragment get the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentHolder.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentHolder.createContextWrapper(super.getContext(), this);
            this.injected = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and this flag lets only the first call reach the
        // injector.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            InjectedLoadingFragmentInjector injector = (InjectedLoadingFragmentInjector) generatedComponent();
            injector.inject();
        }
    }
}
