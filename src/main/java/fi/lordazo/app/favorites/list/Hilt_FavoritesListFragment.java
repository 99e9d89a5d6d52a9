/*
 * Hooks FavoritesListFragment into Hilt. On the first onAttach it wraps the host context, gets the
 * fragment component from a lazily built FragmentComponentManager, and casts it to
 * FavoritesListFragment_GeneratedInjector to inject the subclass. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper instances tied to this fragment, and
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's fragment factory.
 */
package fi.lordazo.app.favorites.list;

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

public abstract class Hilt_FavoritesListFragment extends BaseDashboardFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by getContextWrapper and reused after that; onAttach(Activity) checks its activity
   * against the one being attached.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean fragmentContextFix;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach((Activity) activity);
    // Throws when a wrapper already exists for a different activity, which happens if this
    // instance is attached to a second host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    getContextWrapper();
    if (!injected) {
      // The flag is set before injecting, so whichever onAttach overload runs later skips
      // injection.
      injected = true;
      ((FavoritesListFragment_GeneratedInjector) generatedComponent()).injectFavoritesListFragment((FavoritesListFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    getContextWrapper();
    if (!injected) {
      injected = true;
      ((FavoritesListFragment_GeneratedInjector) generatedComponent()).injectFavoritesListFragment((FavoritesListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(result, this));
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
  public final Context getContext() {
    // The flag holds isFragmentGetContextFixDisabled: when true, the wrapper is returned even
    // after the base context is null; when false, null is returned.
    if (super.getContext() == null && !fragmentContextFix) {
      return null;
    }
    getContextWrapper();
    return contextWrapper;
  }

  // Lazily wraps the base context so Hilt can resolve the fragment component from it.
  public final void getContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // second check under componentLock keeps two threads from each building one.
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }
}
