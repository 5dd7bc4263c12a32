/*
 * Gives InvoiceSettingsHost a Hilt-wrapped context and a single injection. initContextWrapper
 * creates one FragmentContextWrapper from the base context. getContext and both onAttach overloads
 * serve that wrapper, and onGetLayoutInflater clones the inflater into a fresh one. The first
 * attach runs inject, which casts the generated component to InvoiceSettingsHost_GeneratedInjector
 * and calls onPayload with the fragment. contextWrapper, hasHiltContext and injectionDone hold the
 * shared state.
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
import unnamed.InvoiceSettingsHost;
import unnamed.InvoiceSettingsHost_GeneratedInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of {@link InvoiceSettingsHost}: wraps the fragment context and injects the fragment once attached.
 */
public abstract class InvoiceInjectedFragmentE extends BaseLoadingFragment {

    // ContextWrapper, initialized in the initContextWrapper method.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from FragmentContextFixFlag when the wrapper is built; when true, getContext returns the
     * wrapper even after the base context becomes null.
     */
    public boolean hasHiltContext;

    // Flag to execute the inject only once from the overridden onAttach methods.
    public boolean injectionDone = false;

    /**
     * Returns null only while detached with the flag false; otherwise it returns the wrapper,
     * creating it on first call.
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
        // The first attach passes since no wrapper exists; attaching again to a different activity
        // throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Repeat calls are skipped by injectionDone.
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
        // A new wrapper is built around each inflater, separate from contextWrapper.
        return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
    }

    /**
     * Public and final: other code may call it, and whichever call comes first fixes the wrapper,
     * since later calls keep it.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentHolder.createContextWrapper(context, this);

            hasHiltContext = FragmentContextFixFlag.isSet(super.getContext());
        }
    }

    @Override
    public void inject() {
        // The flag is set before onPayload runs, so a failed injection is not attempted again.
        if (!injectionDone) {
            injectionDone = true;
            ((InvoiceSettingsHost_GeneratedInjector) generatedComponent()).onPayload((InvoiceSettingsHost) this);
        }
    }
}
