/*
 * Abstract base that wires SplashCmpFragment into Hilt. Either onAttach overload ensures one
 * FragmentContextWrapper exists around the host context, then injects once, guarded by injected,
 * through the component from a lazily built FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the view-model factory is wrapped for Hilt.
 */
package fi.lordazo.app.splash.cmp;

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

import fi.lordazo.base.fragment.BaseFragment;

public abstract class Hilt_SplashCmpFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set once, when the wrapper is built, from FragmentGetContextFix; while true, getContext still
   * returns the wrapper after the inherited context has become null.
   */
  public boolean componentInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SplashCmpFragment() {
    super();
  }

  public Hilt_SplashCmpFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // Null only when the inherited context is gone and componentInjected is false; otherwise the
    // wrapper is returned, built first if absent.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SplashCmpFragment_GeneratedInjector) generatedComponent()).injectSplashCmpFragment((SplashCmpFragment) this);
    }
  }

  /**
   * Builds the wrapper at most once, so its base context is whatever super.getContext() gave on
   * the first call; later attaches reuse it.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    a0 = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A second attach to a different activity fails here, since the wrapper kept from the first
    // attach still refers to the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SplashCmpFragment_GeneratedInjector) generatedComponent()).injectSplashCmpFragment((SplashCmpFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call, so each inflated view sees a fragment-bound context.
    return cloneInContext.cloneInContext(new ViewComponentManager.FragmentContextWrapper(cloneInContext, this));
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
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
