/*
 * Gives a fragment a Hilt context wrapper and one-time member injection. Either onAttach overload
 * first builds the wrapper through inject(), then calls injectIfNeeded(). injectIfNeeded() asks
 * the generated component to inject, and the injectionDone flag makes any later attach skip that
 * step. getContext() and onGetLayoutInflater() both go through the wrapper, so lookups and
 * inflated views see the Hilt context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment extends BaseLoadingFragment {
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public boolean contextInjected;
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless the flag that
        // inject() sets is true.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        inject();
        return hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is built once and reused, so a second attach to a different activity fails
        // here instead of keeping a stale wrapper.
        Preconditions.checkState(
                hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        inject();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentHolder.createContextWrapper(inflater, this));
    }

    public final void inject() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentHolder.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            HiltComponentOwner owner = (HiltComponentOwner) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
            owner.injectFragment();
        }
    }
}
