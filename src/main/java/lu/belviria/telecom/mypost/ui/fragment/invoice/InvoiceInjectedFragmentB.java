/*
 * Gives InvoiceDetailedBillFragment a Hilt-wrapped context and a single injection.
 * initContextWrapper creates one FragmentContextWrapper from the base context. getContext and the
 * two onAttach overloads hand out that wrapper, while onGetLayoutInflater clones the inflater into
 * a new wrapper of its own. The first attach then calls inject, which casts the generated
 * component to InvoiceDetailedBillFragment_GeneratedInjector and passes the fragment to it. The
 * wrapper, hasHiltContext and injectionDone are shared across these calls.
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
import unnamed.InvoiceDetailedBillFragment;
import unnamed.InvoiceDetailedBillFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of {@link InvoiceDetailedBillFragment}: wraps the fragment context and injects the fragment once attached.
 */
public abstract class InvoiceInjectedFragmentB extends BaseLoadingFragment {

    // ContextWrapper, initialized in the initContextWrapper method.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Taken from FragmentContextFixFlag when the wrapper is built; if true, getContext returns the
     * wrapper even once the base context is null.
     */
    public boolean hasHiltContext;

    // Flag to execute the inject only once from the overridden onAttach methods.
    public boolean injectionDone = false;

    /**
     * Null only while detached with the flag false; otherwise it returns the wrapper, creating it
     * if needed.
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
        // With no wrapper yet this passes; once a wrapper exists, attaching to another activity
        // throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Calls after the first do nothing because of injectionDone.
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
        // Each call wraps a new wrapper around the inflater, separate from contextWrapper.
        return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
    }

    private void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep the same one.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentHolder.createContextWrapper(context, this);

            hasHiltContext = FragmentContextFixFlag.isSet(super.getContext());
        }
    }

    @Override
    public void inject() {
        // The flag is set before the injector runs, so a failed injection is never retried.
        if (!injectionDone) {
            injectionDone = true;
            ((InvoiceDetailedBillFragment_GeneratedInjector) generatedComponent()).injectInvoiceDetailedBillFragment((InvoiceDetailedBillFragment) this);
        }
    }
}
