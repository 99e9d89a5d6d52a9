/*
 * Base dialog fragment that injects AccountsLinkedDialogFragment through its fragment component
 * when attached, and hands out a Hilt context wrapper in place of the plain context. Each onAttach
 * overload first builds the wrapper, then injects once through generatedComponent(), which lazily
 * creates a FragmentComponentManager. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return Hilt-wrapped versions of the platform values. Because
 * of the casts to AccountsLinkedDialogFragment, it only works with that subclass.
 */
package fi.lordazo.app.authorization.account.linked;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AccountsLinkedDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
/**
 * Only ensureContextWrapper assigns this, and only while it is null, so one wrapper is reused
 * across repeated attaches.
 */
public ViewComponentManager.FragmentContextWrapper contextWrapper;
/**
 * Holds the result of isFragmentGetContextFixDisabled; when it is false, getContext returns null
 * while the fragment has no base context.
 */
public boolean contextFixApplied;

public volatile FragmentComponentManager componentManager;

public final Object componentManagerLock = new Object();
public boolean injected = false;
@Override
public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must come from the same activity the existing wrapper resolves to; a
    // different activity fails the check before any injection.
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
  ensureContextWrapper();
  // Both onAttach overloads run this block; the flag makes whichever runs first inject, and the other skips
  // it.
  if (!injected) {
    injected = true;
    AccountsLinkedDialogFragment_GeneratedInjector injector = (AccountsLinkedDialogFragment_GeneratedInjector) generatedComponent();
    AccountsLinkedDialogFragment fragment = (AccountsLinkedDialogFragment) this;
    injector.inject(fragment);
  }
}
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AccountsLinkedDialogFragment_GeneratedInjector injector = (AccountsLinkedDialogFragment_GeneratedInjector) generatedComponent();
      AccountsLinkedDialogFragment fragment = (AccountsLinkedDialogFragment) this;
      injector.inject(fragment);
    }
  }

@Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
  LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
  // The inflater is cloned around a wrapper holding this fragment, so views inflated from it get
  // the fragment's Hilt context.
  return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
}

@Override
public final Object generatedComponent() {
  return componentManager().generatedComponent();
}

@Override
public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
}

public final void ensureContextWrapper() {
  if (contextWrapper == null) {
    contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
    contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
  }
}

@Override
public final Context getContext() {
  // A fragment without a base context reports null unless the flag is true; otherwise the wrapper
  // is returned, built on first use.
  if (super.getContext() == null && !contextFixApplied) {
    return null;
  }
  ensureContextWrapper();
  return contextWrapper;
}

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the lock
    // ensures only one FragmentComponentManager is built.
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
