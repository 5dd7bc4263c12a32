/*
 * Gives InvoiceListFragment a Hilt-wrapped context and a one-time injection. initContextWrapper
 * builds a single FragmentContextWrapper from the base context. getContext and both onAttach
 * overloads then serve it, and onGetLayoutInflater clones the inflater into a fresh wrapper. The
 * first attach calls inject, which passes the fragment to the generated component cast to
 * InvoiceListFragment_GeneratedInjector. contextWrapper, hasHiltContext and injectionDone are the
 * state these methods share.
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
import unnamed.InvoiceListFragment;
import unnamed.InvoiceListFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of {@link InvoiceListFragment}: wraps the fragment context and injects the fragment once attached.
 */
public abstract class InvoiceInjectedFragmentA extends BaseLoadingFragment {

    // ContextWrapper, initialized in the initContextWrapper method.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from FragmentContextFixFlag when the wrapper is built; when true, getContext still
     * returns the wrapper after the base context becomes null.
     */
    public boolean hasHiltContext;

    // Flag to execute the inject only once from the overridden onAttach methods.
    public boolean injectionDone = false;

    /**
     * Returns null only when detached with the flag unset; otherwise it returns the wrapper,
     * building it on first use.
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
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity than the wrapper's throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // injectionDone turns every call after the first into a no-op.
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
        // A new wrapper is made for each inflater and is separate from contextWrapper.
        return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
    }

    private void initContextWrapper() {
        // Built only once, so a later change of base context does not replace it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentHolder.createContextWrapper(context, this);

            hasHiltContext = FragmentContextFixFlag.isSet(super.getContext());
        }
    }

    @Override
    public void inject() {
        // The flag is set before the call, so an injection that throws is not tried again.
        if (!injectionDone) {
            injectionDone = true;
            ((InvoiceListFragment_GeneratedInjector) generatedComponent()).injectInvoiceListFragment((InvoiceListFragment) this);
        }
    }
}
