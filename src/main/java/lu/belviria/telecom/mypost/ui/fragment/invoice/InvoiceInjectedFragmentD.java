/*
 * Gives the fragment that is cast to InvoiceListFragment a Hilt-wrapped context and one injection.
 * initContextWrapper makes one FragmentContextWrapper from the base context. getContext returns
 * that wrapper, and both onAttach overloads prepare it before injecting. onGetLayoutInflater
 * clones the inflater into a separate wrapper. inject casts the generated component to
 * InvoiceFragment_GeneratedInjector and calls injectInvoiceFragment once. contextWrapper,
 * hasHiltContext and injectionDone are shared between these methods.
 */
package lu.belviria.telecom.mypost.ui.fragment.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.FragmentComponentHolder;
import unnamed.BaseLoadingFragment;
import unnamed.FragmentContextFixFlag;
import unnamed.InvoiceListFragment;
import unnamed.InvoiceFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of {@link InvoiceListFragment} (the fragment of layout fragment_invoice): wraps the fragment context and injects the fragment once attached.
 */
public abstract class InvoiceInjectedFragmentD extends BaseLoadingFragment {

    // ContextWrapper, initialized in the initContextWrapper method.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from FragmentContextFixFlag when the wrapper is built; if set, getContext returns the
     * wrapper even when the base context is null.
     */
    public boolean hasHiltContext;

    // Flag to execute the inject only once from the overridden onAttach methods.
    public boolean injectionDone = false;

    /**
     * Null only when detached and the flag is unset; otherwise it returns the wrapper, building it
     * lazily.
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
        // Succeeds on first attach because there is no wrapper yet; a second attach to another
        // activity throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injectionDone makes this run once per instance.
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
        // Each call builds a new wrapper for the cloned inflater, separate from contextWrapper.
        return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
    }

    private void initContextWrapper() {
        // Built only on the first call and kept afterwards.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentHolder.createContextWrapper(context, this);

            hasHiltContext = FragmentContextFixFlag.isSet(super.getContext());
        }
    }

    @Override
    public void inject() {
        // The flag is set first, so an injection that throws is not repeated.
        if (!injectionDone) {
            // The cast through Fragment compiles for any subclass, but at runtime the instance
            // must be an InvoiceListFragment or a ClassCastException is thrown.
            injectionDone = true;
            ((InvoiceFragment_GeneratedInjector) generatedComponent()).injectInvoiceFragment((InvoiceListFragment) (Fragment) this);
        }
    }
}
