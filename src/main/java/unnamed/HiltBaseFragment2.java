package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Fragment base that injects itself once, on first attach, and hands out a context wrapper in
 * place of the host context.
 */
public abstract class HiltBaseFragment2 extends Fragment implements ComponentHolder {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean hasBaseContext;
   public volatile ActivityComponentHolder2 generatedComponentManager;
   public final Object componentLock;
   public boolean injected;

   public HiltBaseFragment2() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private void initializeContextWrapper() {
      // The wrapper is built at most once, so it stays bound to the context seen on the first
      // attach.
      if (this.contextWrapper == null) {
         final Context context = super.getContext();
         this.contextWrapper = ActivityComponentHolder2.createContextWrapper(context, this);
         this.hasBaseContext = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only while the superclass has no context and hasBaseContext is false.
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
         sameActivity = ActivityComponentHolder2.findActivity(wrapper) == activity;
      } else {
         sameActivity = true;
      }

      // A first attach always passes, because no wrapper exists yet; only a later attach to a
      // different activity fails.
      og4.w(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContextWrapper();
      // Both attach overloads share this flag, so injection runs once even if both are called.
      if (!this.injected) {
         // The cast means only a MyAccountFragment can get past its first attach.
         this.injected = true;
         ((MyAccountFragment_GeneratedInjector)this.generatedComponent()).onResult((MyAccountFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((MyAccountFragment_GeneratedInjector)this.generatedComponent()).onResult((MyAccountFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call builds a fresh wrapper around the inflater, so inflated views do not share the
      // fragment's wrapper.
      return inflater.cloneInContext(ActivityComponentHolder2.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field makes the unlocked read safe to publish, and
      // the lock stops two threads from each creating a manager.
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new ActivityComponentHolder2(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
