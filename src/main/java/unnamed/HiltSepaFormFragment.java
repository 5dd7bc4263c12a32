package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that wraps its context in a {@link FragmentContextWrapper} and injects itself
 * once, on the first attach.
 */
public abstract class HiltSepaFormFragment extends BaseLoadingFragment {
    // The ContextWrapper for injection, built lazily once a context is available
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentContextFixFlag.isContextFixDisabled when the wrapper is built; once true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextWrapperReady;
    public boolean injected = false;

    /**
     * Builds the wrapper only once, so it stays tied to the context of the first attach.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentHolder.createContextWrapper(baseContext, this);
            contextWrapperReady = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the wrapped context used for injection, or null while no context is attached and
     * the context fix is not disabled.
     */
    @Override
    public final Context getContext() {
        // Before the first attach this returns null, because the flag is still false.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before ensureContextWrapper, so an existing wrapper is compared with the new
        // activity; attaching to a different activity throws.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context onContextAvailableContext) {
        super.onAttach(onContextAvailableContext);
        ensureContextWrapper();
        inject();
    }

    // Inflates views with a FragmentContextWrapper around the inflater.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes inflated views see a context wrapped around this fragment.
        return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // Both attach paths call this; the flag is set before injecting, so injection runs at most
        // once.
        if (injected) {
            return;
        } else {
            injected = true;
        }

        ((EventListener) generatedComponent()).onEvent((SepaFormFragment) this);
    }
}
