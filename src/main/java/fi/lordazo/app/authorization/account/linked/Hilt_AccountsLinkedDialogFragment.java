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
public ViewComponentManager.FragmentContextWrapper contextWrapper;
public boolean contextFixApplied;

public volatile FragmentComponentManager componentManager;

public final Object componentManagerLock = new Object();
public boolean injected = false;
@Override
public final void L(Activity activity) {
    a0 = true;
    // A second attach with a different activity fails here, because the cached wrapper would still
    // point at the first one.
    Preconditions.a(
        contextWrapper == null
        || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
          + " should not be retained.");
  ensureContextWrapper();
  // L and M both run this block; the flag makes whichever runs first inject, and the other skips
  // it.
  if (!injected) {
    injected = true;
    AccountsLinkedDialogFragment_GeneratedInjector injector = (AccountsLinkedDialogFragment_GeneratedInjector) e();
    AccountsLinkedDialogFragment fragment = (AccountsLinkedDialogFragment) this;
    injector.inject();
  }
}
  @Override
  public void M(Context context) {
    super.M(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AccountsLinkedDialogFragment_GeneratedInjector injector = (AccountsLinkedDialogFragment_GeneratedInjector) e();
      AccountsLinkedDialogFragment fragment = (AccountsLinkedDialogFragment) this;
      injector.inject();
    }
  }

@Override
public final LayoutInflater S(Bundle savedInstanceState) {
  LayoutInflater inflater = super.S(savedInstanceState);
  // Clones the inflater so views inflated for this fragment get a context wrapper bound to it.
  return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
}

@Override
public final Object e() {
  return z().e();
}

@Override
public final ViewModelProvider.Factory m() {
  return DefaultViewModelFactories.b(this, super.m());
}

public final void ensureContextWrapper() {
  // Built once; later calls keep this first wrapper even if the base context changes.
  if (contextWrapper == null) {
    contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
    contextFixApplied = FragmentGetContextFix.a(super.v());
  }
}

@Override
public final Context v() {
  // Returns null only when there is no base context and the context fix was not applied; otherwise
  // it returns the wrapper.
  if (super.v() == null && !contextFixApplied) {
    return null;
  }
  ensureContextWrapper();
  return contextWrapper;
}

  @Override
  public final FragmentComponentManager z() {
    // The volatile read skips the lock once set; the second check stops two threads each creating
    // a manager.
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
