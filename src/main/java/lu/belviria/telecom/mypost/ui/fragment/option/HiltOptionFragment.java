/*
 * Base for the option detail fragments that Hilt injects. Each subclass passes a fragmentIndex
 * that selects the injector interface and the cast used in inject. On attach, the component
 * context wrapper is built once and injection runs once, each guarded by a field. getContext and
 * onGetLayoutInflater hand out the wrapped context, so inflated views see the component. Apart
 * from inject, every switch branch runs the same steps. For example, PendingOptionAnswerFragment
 * passes 4, which falls to the default branches.
 */
package lu.belviria.telecom.mypost.ui.fragment.option;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.FragmentComponentHolder;
import unnamed.FragmentContextFixFlag;
import unnamed.ActivateRequestedOptionFragmentInjector;
import unnamed.PendingOptionAnswerFragmentInjector;
import unnamed.OptionDetailsFragment;
import unnamed.OptionDetailsFragmentInjector;
import unnamed.AnnulationPendingOptionFragment;
import dagger.hilt.internal.Preconditions;
import unnamed.AnnulationPendingOptionFragmentInjector;
import unnamed.OptionDetailsVariantFragment;
import unnamed.OptionDetailsVariantFragmentInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltOptionFragment extends BaseOptionDetailsFragment {
  /**
   * Values 0 to 3 select specific injectors, and any other value uses the default branch; the
   * value must match the concrete class, or the cast in inject throws ClassCastException.
   */
  public final int fragmentIndex;

  /**
   * Created on the first call to ensureComponentContext and then reused for the fragment's
   * lifetime.
   */
  public ViewComponentManager.FragmentContextWrapper hiltContext;

  /**
   * Taken from FragmentContextFixFlag when the wrapper is built; when true, getContext keeps
   * returning the wrapper even after the superclass context is gone.
   */
  public boolean contextInjected;

  /**
   * Guard that limits injection to one run per instance.
   */
  public boolean injected = false;

  public HiltOptionFragment(int fragmentIndex) {
    this.fragmentIndex = fragmentIndex;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // The superclass attach runs first so that super.getContext() is available when
    // ensureComponentContext wraps it.
    switch (fragmentIndex) {
      case 0:
        super.onAttach(context);
        ensureComponentContext();
        inject();
        break;
      case 1:
        super.onAttach(context);
        ensureComponentContext();
        inject();
        break;
      case 2:
        super.onAttach(context);
        ensureComponentContext();
        inject();
        break;
      case 3:
        super.onAttach(context);
        ensureComponentContext();
        inject();
        break;
      default:
        super.onAttach(context);
        ensureComponentContext();
        inject();
        break;
    }

    
  }

  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    switch (fragmentIndex) {
      case 0:
      {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = hiltContext;
        // The check passes when no wrapper exists yet or when FragmentComponentManager.findActivity(wrapper) is this same
        // activity. A cached wrapper is never rebuilt, so attaching to another activity must fail
        // here.
        Preconditions.checkState(
          wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
        break;
      }
      case 1:
      {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = hiltContext;
        Preconditions.checkState(
          wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
        break;
      }
      case 2:
      {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = hiltContext;
        Preconditions.checkState(
          wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
        break;
      }
      case 3:
      {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = hiltContext;
        Preconditions.checkState(
          wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
        break;
      }
        // Reached by fragmentIndex 4, which PendingOptionAnswerFragment passes, and by any value
        // above 3.
        default:
      {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = hiltContext;
        Preconditions.checkState(
          wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
      }
    }


  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    // The inflater is cloned around the component wrapper, so views inflated through it get that
    // context.
    switch (fragmentIndex) {
      case 0:
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentHolder.createContextWrapper(inflater, this));
      case 1:
        inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentHolder.createContextWrapper(inflater, this));
      case 2:
        inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentHolder.createContextWrapper(inflater, this));
      case 3:
        inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentHolder.createContextWrapper(inflater, this));
      default:
        inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentHolder.createContextWrapper(inflater, this));
    }
  }

  @Override
  @Nullable
  public final Context getContext() {
    switch (fragmentIndex) {
      case 0:
        // Example: once detached, the superclass context is null; if contextInjected is false,
        // this returns null, and otherwise it returns the cached wrapper.
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        ensureComponentContext();
        return hiltContext;
      case 1:
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        ensureComponentContext();
        return hiltContext;
      case 2:
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        ensureComponentContext();
        return hiltContext;
      case 3:
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        ensureComponentContext();
        return hiltContext;
      default:
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        ensureComponentContext();
        return hiltContext;
    }
  }

  public final void ensureComponentContext() {
    switch (fragmentIndex) {
      case 0:
        // Only the first call builds the wrapper, and contextInjected is read only at that point.
        if (hiltContext == null) {
          Context context = super.getContext();
          hiltContext = FragmentComponentHolder.createContextWrapper(context, this);
          // Uses super.getContext() because the overridden getContext calls back into this method.
          contextInjected = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
        break;
      case 1:
        if (hiltContext == null) {
          Context context = super.getContext();
          hiltContext = FragmentComponentHolder.createContextWrapper(context, this);
          contextInjected = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
        break;
      case 2:
        if (hiltContext == null) {
          Context context = super.getContext();
          hiltContext = FragmentComponentHolder.createContextWrapper(context, this);
          contextInjected = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
        break;
      case 3:
        if (hiltContext == null) {
          Context context = super.getContext();
          hiltContext = FragmentComponentHolder.createContextWrapper(context, this);
          contextInjected = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
        break;
      default:
        if (hiltContext == null) {
          Context context = super.getContext();
          hiltContext = FragmentComponentHolder.createContextWrapper(context, this);
          contextInjected = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
        }
        break;
    }
  }

  // injects once through the component matching the concrete fragment type
  @Override
  public final void inject() {
    switch (fragmentIndex) {
      case 0:
        // The flag is set before the injector call, so a nested call to inject does not inject
        // twice.
        if (!injected) {
          injected = true;
          ((ActivateRequestedOptionFragmentInjector) this.generatedComponent()).injectActivateRequestedOptionFragment((ActivateRequestedOptionFragment) this);
        }
        break;
      case 1:
        if (!injected) {
          injected = true;
          ((OptionDetailsFragmentInjector) this.generatedComponent()).injectOptionDetailsFragment((OptionDetailsFragment) this);
        }
        break;
      case 2:
        if (!injected) {
          injected = true;
          ((AnnulationPendingOptionFragmentInjector) this.generatedComponent()).injectAnnulationPendingOptionFragment((AnnulationPendingOptionFragment) this);
        }
        break;
      case 3:
        if (!injected) {
          injected = true;
          ((OptionDetailsVariantFragmentInjector) this.generatedComponent()).injectOptionDetailsVariantFragment((OptionDetailsVariantFragment) this);
        }
        break;
      default:
        if (!injected) {
          injected = true;
          ((PendingOptionAnswerFragmentInjector) this.generatedComponent()).injectPendingOptionAnswerFragment((PendingOptionAnswerFragment) this);
        }
        break;
    }
  }
}
