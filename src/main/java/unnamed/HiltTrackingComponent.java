/*
 * Fragment base for tracking screens that wraps the host context, builds its component holder
 * lazily and injects itself once. Each onAttach overload makes sure the wrapper exists. On the
 * first attach only, it casts the generated component to TrackingInjector and injects this
 * fragment as a TrackingComponent. A subclass that is not a TrackingComponent fails that cast. The
 * layout inflater and the default view model factory rest on the same wrapper and holder.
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltTrackingComponent extends Fragment implements ComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper, and the fix flag is read from the same host context
     * at that moment.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = FragmentComponentHolder.createContextWrapper(superContext, this);
            this.contextInitialized = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and the fix flag is off; with the flag on, the
        // wrapper is still returned after the host context is gone.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws when the fragment is attached again to another activity, because the wrapper
        // still belongs to the first one. The check runs before initContext, so a first attach
        // passes with a null wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TrackingInjector) generatedComponent()).inject((TrackingComponent) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag limits injection to once per instance, even if onAttach runs again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TrackingInjector) generatedComponent()).inject((TrackingComponent) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentHolder.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // unnamed.ComponentHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Checked again under the lock so two racing callers do not build two holders.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in and wrapped rather than replaced.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
