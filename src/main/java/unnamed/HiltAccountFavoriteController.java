/*
 * Base Fragment that builds its Hilt component on first use and injects the
 * AccountFavoriteController subclass once when it is attached. Both onAttach overloads share the
 * injected flag. The component holder is created lazily under componentLock. The context wrapper
 * made on attach is returned by getContext and is also used for cloned layout inflaters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltAccountFavoriteController extends Fragment implements ComponentHolder
{
	public volatile FragmentComponentHolder componentManager;
	public final Object componentLock;
	public ViewComponentManager.FragmentContextWrapper componentContext;
	public boolean hasInjectedContext;
	public boolean injected;

	public HiltAccountFavoriteController() {
		this.componentLock = new Object();
		this.injected = false;
	}

	private void ensureComponentContext() {
		if (this.componentContext == null) {
			final Context context = super.getContext();
			this.componentContext = FragmentComponentHolder.createContextWrapper(context, this);
			this.hasInjectedContext = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null while detached. The exception is when a wrapper was already made with the
		// fix-disabled flag set, in which case the existing wrapper keeps being returned.
		if (super.getContext() == null && !this.hasInjectedContext) {
			return null;
		}
		this.ensureComponentContext();
		return this.componentContext;
	}

	@Override
	public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		final ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
		// Fails with an IllegalStateException when an existing wrapper belongs to a different
		// activity, which happens if the fragment instance is reattached elsewhere.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.ensureComponentContext();
		// In AndroidX, onAttach(Context) calls this overload when a host activity exists, so both
		// overloads can run in one attach. The flag makes injection happen once.
		if (!this.injected) {
			this.injected = true;
			((AccountFavoriteControllerInjector)this.generatedComponent()).injectAccountFavoriteController((AccountFavoriteController)this);
		}
	}

	@Override
	public void onAttach(final Context componentContext) {
		super.onAttach(componentContext);
		this.ensureComponentContext();
		if (!this.injected) {
			this.injected = true;
			((AccountFavoriteControllerInjector)this.generatedComponent()).injectAccountFavoriteController((AccountFavoriteController)this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Inflaters for this fragment's views get a Hilt context wrapper built around the parent
		// inflater.
		return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets later callers skip the lock, and the
		// second null test stops two threads from each creating a holder.
		if (this.componentManager == null) {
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
		// Wraps the fragment's own default factory in Hilt's factory instead of replacing it.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
