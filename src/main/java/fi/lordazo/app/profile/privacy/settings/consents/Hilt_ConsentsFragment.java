/*
 * Base fragment that injects ConsentsFragment from its Hilt fragment component during attach. Both
 * onAttach overloads wrap the host context once in a FragmentContextWrapper, then inject once,
 * guarded by a flag. getContext() and onGetLayoutInflater() hand out wrapped contexts so code
 * running from the fragment sees the wrapper. The component manager is created lazily with
 * double-checked locking and feeds generatedComponent().
 */
package fi.lordazo.app.profile.privacy.settings.consents;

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

public abstract class Hilt_ConsentsFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper from the host context and this fragment. onAttach(Activity)
   * compares it against the new activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read alongside creation of the wrapper. getContext() consults it when the host context is
   * null.
   */
  public boolean usesGetContextFix;

  /**
   * Volatile for the unlocked first read in componentManager(); it is assigned only under
   * componentManagerLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so whichever runs first performs the only inject() call.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The condition holds on first attach, when no wrapper exists yet, or when
    // FragmentComponentManager.b on the existing wrapper returns this same activity. Reattaching
    // to a different activity fails it with the given message.
    Preconditions.a(wrapper == null ||
        FragmentComponentManager.b(wrapper) == activity, "onAttach called "
        + "multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection because generatedComponent() may need the fragment's
    // context.
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ConsentsFragment_GeneratedInjector) generatedComponent()).inject((ConsentsFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    // If the superclass forwards to onAttach(Activity), the wrapper and injection are already
    // done. The null check in initContextWrapper and the injected flag then make these steps
    // no-ops.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ConsentsFragment_GeneratedInjector) generatedComponent()).inject((ConsentsFragment) this);
    }
  }

  // Wraps the host context once, so later lookups see the Hilt-aware context
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Taken from the host context at the same moment the wrapper is built, so it is never
      // evaluated without one.
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a host context the wrapper is only handed out when the flag is set
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    // Reached when a host context exists or the flag is set; the wrapper is built here if attach
    // has not yet built it.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call makes a new FragmentContextWrapper around the inflater and this fragment, so
    // inflated views get a context tied to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this fragment and the superclass's default factory to DefaultViewModelFactories.b.
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated FragmentComponentManager instance.
   *
   * <p>This method is an accessor for the {@link #componentManager} field, creating it if it is not already  created.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check ensures only one FragmentComponentManager is ever created for this fragment.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
