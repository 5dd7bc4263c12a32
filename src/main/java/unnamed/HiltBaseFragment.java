/*
 * Gives fragments Hilt injection. The context the fragment hands out, and the context its layout
 * inflater uses, are both wrapped for this fragment. The component holder is created lazily under
 * a lock, and member injection runs on whichever onAttach overload is called first, because both
 * share the injected flag.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** A base class for Fragments which need Hilt injected functionality. */
public abstract class HiltBaseFragment extends Fragment
    implements ComponentHolder {

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
  public boolean hasInjectedContext;

  public volatile FragmentComponentHolder componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The wrapper is created only once; later calls keep the first one. hasInjectedContext is read
   * from FragmentContextFixFlag at that same moment.
   */
  private void injectContextIfNeeded() {
    if (fragmentContextWrapper == null) {
      Context context = super.getContext();
      fragmentContextWrapper =
          FragmentComponentHolder.createContextWrapper(context, this);
      hasInjectedContext = FragmentContextFixFlag.isDisabled(
          super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the platform context is null, so this returns null unless hasInjectedContext
    // was set when a wrapper was made. Otherwise it makes sure a wrapper exists and returns it.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    injectContextIfNeeded();
    return fragmentContextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
    // Rejects a second attach to a different activity: an existing wrapper must resolve to the
    // same activity that is passed in.
    Preconditions.checkState(
          wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");

    injectContextIfNeeded();
    // Members are injected only once, on the first attach.
    if (!injected) {
      injected = true;
      FragmentComponent component = (FragmentComponent) generatedComponent();
      component.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectContextIfNeeded();
    if (!injected) {
      injected = true;
      FragmentComponent component = (FragmentComponent) generatedComponent();
      component.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so that views inflated for this fragment get a context wrapped for this fragment.
    return inflater.cloneInContext(
        FragmentComponentHolder.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field. The unlocked read skips the lock once the
    // holder exists; the second check inside the lock stops two threads from each creating a
    // holder.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
