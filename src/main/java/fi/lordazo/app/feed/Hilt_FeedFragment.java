/*
 * Connects FeedFragment to Hilt. The first onAttach wraps the host context in a
 * FragmentContextWrapper, obtains the fragment component from a FragmentComponentManager created
 * on demand, and casts it to FeedFragment_GeneratedInjector to call inject. Contexts and layout
 * inflaters handed out by this class are wrapped around this fragment, and the default ViewModel
 * factory is taken from Hilt's fragment factories.
 */
package fi.lordazo.app.feed;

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

public abstract class Hilt_FeedFragment extends BaseDashboardFragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by getContextWrapper and kept; the Activity onAttach compares its activity with
   * the incoming one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean fragmentContextFix;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach((Activity) activity);
    // Passes on the first attach; after that it fails if the existing wrapper's activity differs
    // from the new activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    getContextWrapper();
    if (!injected) {
      // Marked before the inject call, so only the first attach through either overload injects.
      injected = true;
      ((FeedFragment_GeneratedInjector) generatedComponent()).inject((FeedFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    getContextWrapper();
    if (!injected) {
      injected = true;
      ((FeedFragment_GeneratedInjector) generatedComponent()).inject((FeedFragment) this);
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
    // The flag stores isFragmentGetContextFixDisabled: if true, the wrapper is still returned once
    // the base context is null; if false, null is returned.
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
      // The volatile field lets callers skip the lock after creation, and rechecking inside
      // componentLock means only one thread builds the manager.
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }
}
