/*
 * Base fragment for the SMS challenge validation screen that gives it a component-aware context, a
 * component holder built lazily and a single injection step on first attach. getContext and both
 * onAttach overloads create the context wrapper through one helper, which keeps the first wrapper
 * it makes. Injection is guarded by the injected flag and fetches the component through
 * generatedComponent, whose holder is created under componentLock. The onAttach(Activity) path
 * also rejects an activity other than the one behind the existing wrapper, and onAttach(Context)
 * is left overridable.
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

import lu.belviria.telecom.mypost.ui.fragment.SmsChallengeValidationFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SmsChallengeValidationBaseFragment extends Fragment implements ComponentHolder {
   /**
    * Cached after first creation; getContext returns this object instead of the base context.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean hasBaseContext;
   /**
    * Written once under componentLock; volatile lets the unlocked read in generatedComponent see a
    * fully constructed holder.
    */
   public volatile FragmentComponentHolder generatedComponentManager;
   /**
    * Dedicated monitor for creating the component holder, which keeps that lock apart from any
    * lock held on the fragment itself.
    */
   public final Object componentLock;
   public boolean injected;

   public SmsChallengeValidationBaseFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * The base context is read twice, once to build the wrapper and once for the flag, and both
    * reads happen only while no wrapper exists.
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
      // Returns null only when the base context is gone and the flag is false; otherwise it
      // returns the wrapper, creating it if needed.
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
         // Looks up the activity the cached wrapper belongs to and requires it to be the same
         // object as the new activity.
         sameActivity = FragmentComponentManager.findActivity(wrapper) == activity;
      } else {
         sameActivity = true;
      }

      // Fails with IllegalStateException when the fragment is reattached to another activity,
      // because the cached wrapper would otherwise keep pointing at the old one.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContextWrapper();
      if (!this.injected) {
         // The flag is set first, so a second attach through either overload skips injection.
         this.injected = true;
         SmsChallengeComponent component = (SmsChallengeComponent)this.generatedComponent();
         // The cast requires the concrete instance to be an SmsChallengeValidationFragment;
         // otherwise ClassCastException is thrown before inject runs.
         SmsChallengeValidationFragment fragment = (SmsChallengeValidationFragment)this;
         component.inject();
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SmsChallengeComponent component = (SmsChallengeComponent)this.generatedComponent();
         SmsChallengeValidationFragment fragment = (SmsChallengeValidationFragment)this;
         component.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater bound to a new wrapper built around it, independent of the cached
      // contextWrapper.
      return inflater.cloneInContext(FragmentComponentHolder.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // The first check avoids locking once the holder exists, and the second check inside the
      // lock prevents two threads from creating separate holders.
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
      // Routes the default factory through Hilt so that view models requested from this fragment
      // go through its injection setup.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
