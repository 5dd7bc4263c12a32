/*
 * Base for a Hilt-injected fragment that injects itself through HomePageComponent when attached
 * and returns a wrapped context from getContext. ensureHiltComponentManager creates the wrapper
 * once. Both onAttach overloads call it before inject. onGetLayoutInflater clones the inflater
 * onto a wrapper, so inflated views are wrapped as well.
 */
package lu.belviria.telecom.mypost.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.FragmentComponentHolder;
import unnamed.BaseLoadingFragment;
import unnamed.FragmentContextFixFlag;
import unnamed.HomePageComponent;
import unnamed.HomePageFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltRouteFragment extends BaseLoadingFragment {
  public ViewComponentManager.FragmentContextWrapper hiltContextWrapper;

  /**
   * Set from FragmentContextFixFlag. While true, getContext keeps returning the wrapper after the
   * base context is gone.
   */
  public boolean hiltContextInjected;

  public boolean hiltInjected = false;

  @Override
  public final Context getContext() {
    // With no base context and the flag still false, the result is null, as before attach.
    if (super.getContext() == null && !hiltContextInjected) {
      return null;
    }
    ensureHiltComponentManager();
    return hiltContextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrapper = hiltContextWrapper;
    // Reattaching to a different activity after the wrapper exists throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureHiltComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentHolder.createContextWrapper(inflater, this));
  }

  private void ensureHiltComponentManager() {
    // Builds the wrapper only the first time it is needed.
    if (hiltContextWrapper == null) {
      Context context = super.getContext();
      hiltContextWrapper = FragmentComponentHolder.createContextWrapper(context, this);
      hiltContextInjected = FragmentContextFixFlag.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    // Flagged before injecting so that repeated attach calls inject once. The cast requires the
    // subclass to be HomePageFragment.
    if (!hiltInjected) {
      hiltInjected = true;
      ((HomePageComponent) getComponent())
          .injectHomePageFragment((HomePageFragment) this);
    }
  }
}
