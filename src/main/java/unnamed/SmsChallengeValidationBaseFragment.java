package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import lu.belviria.telecom.mypost.ui.fragment.SmsChallengeValidationFragment;

/**
 * Fragment base that injects itself once through SmsChallengeComponent and hands out a wrapper in
 * place of the host context.
 */
public abstract class SmsChallengeValidationBaseFragment extends Fragment implements sd1 {
   public ViewComponentManager$FragmentContextWrapper contextWrapper;
   public boolean hasBaseContext;
   public volatile p81 generatedComponentManager;
   public final Object componentLock;
   public boolean injected;

   public SmsChallengeValidationBaseFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private void initializeContextWrapper() {
      // Built only on the first call, so the wrapper keeps the context seen on the first attach.
      if (this.contextWrapper == null) {
         final Context context = super.D();
         this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
         this.hasBaseContext = z81.a(super.D());
      }
   }

   @Override
   public final Context D() {
      // Null is returned only while the superclass context is null and hasBaseContext is false.
      if (super.D() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.initializeContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void T(Activity activity) {
      super.Y = true;
      ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      if (wrapper != null) {
         sameActivity = p81.b(wrapper) == activity;
      } else {
         sameActivity = true;
      }

      // This passes when no wrapper exists yet or when the same activity attaches again; a
      // different activity fails.
      og4.w(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContextWrapper();
      // Shared with U(Context), so whichever attach comes first injects, and the other skips.
      if (!this.injected) {
         this.injected = true;
         SmsChallengeComponent component = (SmsChallengeComponent)this.g();
         // This cast fails for any subclass other than SmsChallengeValidationFragment.
         SmsChallengeValidationFragment fragment = (SmsChallengeValidationFragment)this;
         component.inject();
      }
   }

   @Override
   public void U(Context context) {
      super.U(context);
      this.initializeContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SmsChallengeComponent component = (SmsChallengeComponent)this.g();
         SmsChallengeValidationFragment fragment = (SmsChallengeValidationFragment)this;
         component.inject();
      }
   }

   @Override
   public final LayoutInflater b0(Bundle bundle) {
      LayoutInflater inflater = super.b0(bundle);
      // A new wrapper is made per call around the inflater instead of reusing contextWrapper.
      return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object g() {
      // The volatile read skips the lock once the manager is set; the second check under the lock
      // stops a duplicate from being created.
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new p81(this);
            }
         }
      }

      return this.generatedComponentManager.g();
   }

   @Override
   public final androidx.lifecycle.u.b j() {
      return al0.b(this, super.j());
   }
}
