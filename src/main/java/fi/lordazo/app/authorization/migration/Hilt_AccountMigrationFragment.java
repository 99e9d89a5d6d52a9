/*
 * Base fragment that gives AccountMigrationFragment its Hilt wiring. Attaching creates a context
 * wrapper around the host context and, once per instance, injects members through the lazily built
 * fragment component. getContext hands out that wrapper, the layout inflater is cloned onto a
 * wrapper, and the default view-model factory goes through Hilt's fragment factory. The component
 * manager is built once under a lock and then shared by every caller, and both onAttach overloads
 * share one injected flag.
 */
package fi.lordazo.app.authorization.migration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AccountMigrationFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first need and then reused; getContext returns it instead of the raw host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context, read once
   * when the wrapper is built; true lets getContext keep returning the wrapper after detach.
   */
  public boolean contextFixApplied;

  /**
   * Volatile, so a manager written inside the synchronized block is seen fully built by threads
   * that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // When detached (no base context) and the flag is false, the result is null; when the flag is
    // true a wrapper already exists, because the flag is only set alongside it.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Builds the wrapper once; later calls, including one after a re-attach, keep the first wrapper
   * and flag.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the monitor once built, and the second read
    // inside stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is set before injecting, so a second onAttach call from either overload never
    // injects again.
    if (!injected) {
      injected = true;
      AccountMigrationFragment_GeneratedInjector injector = (AccountMigrationFragment_GeneratedInjector) generatedComponent();
      AccountMigrationFragment fragment = (AccountMigrationFragment) this;
      injector.injectAccountMigrationFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Re-attaching to a different activity fails with IllegalStateException, because the existing
    // wrapper was built for the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AccountMigrationFragment_GeneratedInjector injector = (AccountMigrationFragment_GeneratedInjector) generatedComponent();
      AccountMigrationFragment fragment = (AccountMigrationFragment) this;
      injector.injectAccountMigrationFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning onto a wrapper means views inflated through this inflater see a context tied to this
    // fragment instead of the bare host.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the default factory to DefaultViewModelFactories.getFragmentFactory
    // and returns what it builds.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
