/*
 * Base fragment for several option-detail screens that handles its own Hilt setup, with a variant
 * passed to the constructor choosing which generated injector and concrete fragment type to use.
 * Both attach callbacks build one context wrapper around the host context if it does not exist
 * yet, then call inject. inject casts generatedComponent() to the variant's injector and injects
 * this instance at most once. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * later lookups and inflated views see a wrapper rather than the raw host context.
 */
package lu.belviria.telecom.mypost.ui.fragment.option;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.FragmentComponentHolder;
import unnamed.ActivatedNotEditableOptionFragment;
import unnamed.ActivatedNotEditableOptionFragment_GeneratedInjector;
import unnamed.ActivatedOptionFragment;
import unnamed.ActivatedOptionFragment_GeneratedInjector;
import unnamed.ActivationPendingOptionFragment;
import unnamed.ActivationPendingOptionFragment_GeneratedInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.AvailableActivableOptionFragment_GeneratedInjector;
import unnamed.FragmentContextFixFlag;
import dagger.hilt.internal.Preconditions;
import unnamed.VariantOptionFragment;
import unnamed.VariantOptionFragment_GeneratedInjector;

public abstract class VariantOptionDetailsFragment extends BaseOptionDetailsFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected;

    @Override
    public final Context getContext() {
        // Returns null before attach, when there is no host context, unless initContextWrapper has
        // set the flag. Otherwise it makes sure the wrapper exists and returns it instead of the
        // host context.
        if ((super.getContext() == null) && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // isCreated is true only when a wrapper already exists and was built for a different
        // activity than the one now attaching. A first attach, with the wrapper still null, always
        // passes.
        boolean isCreated = contextWrapper != null
                && FragmentComponentManager.findActivity(contextWrapper) != activity;
        // A Hilt fragment must not be re-attached to a different activity.
        Preconditions.checkState(!isCreated, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");

        initContextWrapper();
        // Same lazy setup and injection as the Context overload. The injected flag stops a second
        // injection when both overloads run during one attach.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the super inflater's own context. It is built
        // fresh on each call rather than reusing contextWrapper.
        return superInflater.cloneInContext(FragmentComponentHolder.createContextWrapper(superInflater, this));
    }

    public final void initContextWrapper() {
        // Built only once, so later attaches keep the first wrapper, which is why
        // onAttach(Activity) compares activities first. hasBaseContext is read from the same super
        // context at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentHolder.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    // Each concrete fragment is injected once through its own component.
    @Override
    public final void inject() {
        // Variants 0 to 3 select a specific fragment type and any other value takes the default
        // branch. The cast to the concrete fragment throws ClassCastException if the subclass does
        // not match its variant.
        switch (variant) {
            case 0:
                // Setting the flag before calling the injector turns any later inject call, from
                // either attach overload, into a no-op.
                if (!injected) {
                    injected = true;
                    ((ActivatedNotEditableOptionFragment_GeneratedInjector) generatedComponent())
                            .onEvent((ActivatedNotEditableOptionFragment) this);
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    ((ActivationPendingOptionFragment_GeneratedInjector) generatedComponent())
                            .injectActivationPendingOptionFragment((ActivationPendingOptionFragment) this);
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    ((AvailableActivableOptionFragment_GeneratedInjector) generatedComponent())
                            .injectAvailableActivableOptionFragment((AvailableActivableOptionFragment) this);
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    ((ActivatedOptionFragment_GeneratedInjector) generatedComponent())
                            .injectActivatedOptionFragment((ActivatedOptionFragment) this);
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    ((VariantOptionFragment_GeneratedInjector) generatedComponent())
                            .injectVariantOptionFragment((VariantOptionFragment) this);
                }
                break;
        }
    }

    /**
     * Fixed at construction; inject reads it to pick the injector.
     */
    public final int variant;

    public VariantOptionDetailsFragment(int variant) {
        this.injected = false;
        this.variant = variant;
    }
}
