/*
 * Hilt base class for ProfileFragment that injects the fragment once and routes its Context,
 * LayoutInflater and default ViewModel factory through Hilt wrappers. Both onAttach overloads
 * build the context wrapper first. They then use the injected flag, so only the first attach takes
 * the component from the lazily created FragmentComponentManager and injects into it. getContext
 * and onGetLayoutInflater return FragmentContextWrapper instances that wrap the host context and
 * this fragment.
 */
package fi.lordazo.app.profile;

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

public abstract class Hilt_ProfileFragment extends BaseDashboardFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition is true only while no wrapper exists yet or the wrapper's activity is the one
    // now attaching. It is false when the fragment attaches to a different activity while the old
    // wrapper is still set.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // injected stays true after the first injection, so later attaches skip the component lookup
    // and never inject a second time.
    if (!injected) {
      injected = true;
      ProfileFragment_GeneratedInjector injector = (ProfileFragment_GeneratedInjector) this.generatedComponent();
      // Ensures this is the concrete fragment before injecting.
      ProfileFragment fragment = (ProfileFragment) this;
      injector.injectProfileFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ProfileFragment_GeneratedInjector injector = (ProfileFragment_GeneratedInjector) this.generatedComponent();
      // Ensures this is the concrete fragment before injecting.
      ProfileFragment fragment = (ProfileFragment) this;
      injector.injectProfileFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // With no host context and contextFixEnabled false, null is returned before any wrapper is
    // built; otherwise the wrapper is created on demand and returned in place of the raw context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: the unlocked read is the fast path once a
    // manager exists, and the second read under componentManagerLock keeps two threads from each
    // creating a manager.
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
    // The wrapper is built and the flag is read only once, both from the host context present at
    // that moment; later calls reuse them.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
