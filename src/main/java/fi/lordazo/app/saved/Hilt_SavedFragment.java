/*
 * Base class that adds Hilt injection to SavedFragment. Both onAttach overloads build a context
 * wrapper and inject once, guarded by injected. getContext and onGetLayoutInflater hand out
 * wrappers so that lookups and inflated views resolve through the fragment's component.
 * componentManager lazily creates a single FragmentComponentManager, and the default ViewModel
 * factory is routed through Hilt.
 */
package fi.lordazo.app.saved;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import fi.lordazo.base.fragment.BaseDashboardFragment;

public abstract class Hilt_SavedFragment extends BaseDashboardFragment
    implements GeneratedComponentManagerHolder {

  /**
   * initContextWrapper creates this once and then reuses it. A non-null value also shows that the
   * fragment has been attached before.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When false, getContext returns null whenever the host context is null, instead of returning
   * the wrapper.
   */
  public boolean contextFixed;

  public boolean injected = false;

  public Hilt_SavedFragment() {
  }

  @Override
  @Deprecated
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // If the fragment is re-attached to a different activity, this check fails, because the
    // existing wrapper still points at the first activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag is set before inject, so whichever onAttach runs first injects and any later call
    // skips injection.
    if (!injected) {
      injected = true;
      ((SavedFragment_GeneratedInjector) this.generatedComponent()).inject((SavedFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SavedFragment_GeneratedInjector) this.generatedComponent()).inject((SavedFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper means views inflated for this fragment see a context
    // tied to the fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock after the first call, and the lock
    // lets only one thread build the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      // The flag is read from the same host context that the wrapper wraps.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach the host context is null. With contextFixed false this returns null.
    // With it true, the existing wrapper is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * volatile so the unlocked read in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();
}
