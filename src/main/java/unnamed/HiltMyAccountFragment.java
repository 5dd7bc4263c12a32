/*
 * Base fragment that sets up Hilt injection for MyAccountFragment by wrapping its context in a
 * component-aware wrapper, building a component holder lazily and injecting the fragment on first
 * attach. Both onAttach overloads and getContext go through initializeContextWrapper, so the
 * wrapper is built once and then reused, while onGetLayoutInflater binds each inflater to a fresh
 * wrapper. The injected flag keeps later attaches from injecting again, and onAttach(Activity)
 * rejects a reattach to an activity other than the one behind the existing wrapper.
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

public abstract class HiltMyAccountFragment extends Fragment implements ComponentHolder {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Set from FragmentContextFixFlag when the wrapper is built; while true, getContext keeps
    * returning the wrapper even after the base context becomes null.
    */
   public boolean hasBaseContext;
   /**
    * Volatile, so a holder assigned inside the lock is seen fully built by threads that read it
    * without the lock.
    */
   public volatile FragmentComponentHolder generatedComponentManager;
   public final Object componentLock;
   /**
    * Guards the one-time injection in both onAttach overloads.
    */
   public boolean injected;

   public HiltMyAccountFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * The wrapper is built only on the first call, and later calls keep it even if the fragment is
    * attached to another context.
    */
   private void initializeContextWrapper() {
      if (this.contextWrapper == null) {
         final Context context = super.getContext();
         this.contextWrapper = FragmentComponentHolder.createContextWrapper(context, this);
         this.hasBaseContext = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Example: after detach super.getContext() is null, so with hasBaseContext false this
      // returns null, and with it true the earlier wrapper is returned.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.initializeContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      if (wrapper != null) {
         // This compares the activity behind the existing wrapper with the new one; with no
         // wrapper yet there is nothing to compare, so the check passes.
         sameActivity = FragmentComponentManager.findActivity(wrapper) == activity;
      } else {
         sameActivity = true;
      }

      // Throws IllegalStateException when the fragment is reattached to a different activity,
      // because the cached wrapper would still point at the old one.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContextWrapper();
      if (!this.injected) {
         // The flag is set before the injector call, so no later attach repeats injection; the
         // cast requires this instance to be a MyAccountFragment.
         this.injected = true;
         ((MyAccountFragment_GeneratedInjector)this.generatedComponent()).onResult((MyAccountFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // This overload skips the same-activity check and only ensures the wrapper exists and
      // injection has run.
      this.initializeContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((MyAccountFragment_GeneratedInjector)this.generatedComponent()).onResult((MyAccountFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call creates a new wrapper around the inflater and returns a clone of the inflater
      // bound to it; the cached contextWrapper is not used here.
      return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked read skips the lock once the holder exists, and the
      // second check inside the lock stops two threads from each creating one.
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentHolder(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the base factory to Hilt's default fragment factories so view models requested here
      // can receive injected dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
