/*
 * Gives InvoiceSettingsFragment a Hilt-wrapped context and injects it once. A single
 * FragmentContextWrapper, built lazily by initContextWrapper from the base context, is what
 * getContext and both onAttach overloads return or prepare. onGetLayoutInflater clones the
 * inflater into a new wrapper each time. On the first attach, inject passes the fragment to the
 * generated component cast to InvoiceSettingsFragment_GeneratedInjector. contextWrapper,
 * hasHiltContext and injectionDone hold the state these methods share.
 */
package lu.belviria.telecom.mypost.ui.fragment.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.FragmentComponentHolder;
import unnamed.BaseLoadingFragment;
import unnamed.FragmentContextFixFlag;
import unnamed.InvoiceSettingsFragment;
import unnamed.InvoiceSettingsFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of {@link InvoiceSettingsFragment}: wraps the fragment context and injects the fragment once attached.
 */
public abstract class InvoiceInjectedFragmentC extends BaseLoadingFragment {

    // ContextWrapper, initialized in the initContextWrapper method.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from FragmentContextFixFlag when the wrapper is created; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean hasHiltContext;

    // Flag to execute the inject only once from the overridden onAttach methods.
    public boolean injectionDone = false;

    /**
     * Returns null only if detached and the flag is false; any other call returns the wrapper,
     * building it the first time.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(@Nullable Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes on first attach, since contextWrapper is null; reattaching to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Only the first call injects; injectionDone skips the rest.
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater gets a new wrapper of its own, apart from contextWrapper.
        return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
    }

    private void initContextWrapper() {
        // Created once and never rebuilt, even if the base context changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentHolder.createContextWrapper(context, this);

            hasHiltContext = FragmentContextFixFlag.isSet(super.getContext());
        }
    }

    @Override
    public void inject() {
        // The flag is flipped before injecting, so an exception from the injector means no later
        // retry.
        if (!injectionDone) {
            injectionDone = true;
            ((InvoiceSettingsFragment_GeneratedInjector) generatedComponent()).injectInvoiceSettingsFragment((InvoiceSettingsFragment) this);
        }
    }
}
