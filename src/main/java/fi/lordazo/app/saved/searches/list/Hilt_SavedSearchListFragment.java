/*
 * Hilt base class for the saved-search list fragment that injects it on attach and routes its
 * Context and layout inflater through Hilt's fragment context wrapper. Both onAttach overloads
 * create the wrapper first. Then, only on the first attach, they inject the concrete
 * SavedSearchListFragment through the component that the lazily built FragmentComponentManager
 * supplies. getContext and onGetLayoutInflater hand out wrappers bound to this fragment.
 * getDefaultViewModelProviderFactory puts Hilt's fragment factory in front of the framework
 * factory.
 */
package fi.lordazo.app.saved.searches.list;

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

public abstract class Hilt_SavedSearchListFragment extends BaseDashboardFragment implements GeneratedComponentManagerHolder {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix when the wrapper is created. When it is true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  public boolean contextWrapperInjected;

  /**
   * Volatile so that the double-checked creation in componentManager() makes a fully built manager
   * visible to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The wrapper is kept across attaches, so a later attach passes only if the activity behind
    // the existing wrapper is the one now given. A first attach, with a null wrapper, always
    // passes.
    boolean rightContextWrapper = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.a(rightContextWrapper, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag is set before injecting, so attaching again through either overload does not inject
    // twice.
    if (!injected) {
      injected = true;
      ((SavedSearchListFragment_GeneratedInjector) generatedComponent()).injectSavedSearchListFragment((SavedSearchListFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SavedSearchListFragment_GeneratedInjector) generatedComponent()).injectSavedSearchListFragment((SavedSearchListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a fresh wrapper instead of reusing contextWrapper, so
    // views inflated here get a context tied to this fragment.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked pattern as in the activity: the second read inside the lock stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    // Created only once, so after the first attach the wrapper keeps the base context it was built
    // with.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, with no base context, this returns null as a plain fragment would, unless the
    // flag says to keep returning the wrapper.
    if (super.getContext() == null && !contextWrapperInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
