/*
 * Gives NotificationRequestGoToSettingsDialog injection on top of DialogFragment. Attaching wraps
 * the host context once. Then, if the dialog is not yet injected, it takes the component from a
 * FragmentComponentManager created on first use, casts it to
 * NotificationRequestGoToSettingsDialog_GeneratedInjector and injects the dialog. The contexts
 * returned by getContext and used for inflation are FragmentContextWrapper instances linked to
 * this dialog.
 */
package fi.lordazo.app.notifications.request;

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

public abstract class Hilt_NotificationRequestGoToSettingsDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper and never recomputed; when true, getContext keeps returning
   * the wrapper after the dialog's own context is null.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Prevents double injection when both onAttach overloads run; because it is set before the call,
   * an injection that throws is not repeated.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    a0 = true;
    // Evaluated before ensureContextWrapper, so the stored wrapper still reflects the earlier
    // attach when it is compared with this activity through b.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      NotificationRequestGoToSettingsDialog_GeneratedInjector injector = (NotificationRequestGoToSettingsDialog_GeneratedInjector) generatedComponent();
      NotificationRequestGoToSettingsDialog dialog = (NotificationRequestGoToSettingsDialog) this;
      injector.injectNotificationRequestGoToSettingsDialog(dialog);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Must precede ensureContextWrapper, which reads super.getContext() to build both the wrapper
    // and the flag.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      NotificationRequestGoToSettingsDialog_GeneratedInjector injector = (NotificationRequestGoToSettingsDialog_GeneratedInjector) generatedComponent();
      NotificationRequestGoToSettingsDialog dialog = (NotificationRequestGoToSettingsDialog) this;
      injector.injectNotificationRequestGoToSettingsDialog(dialog);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    // Only the first call that gets past this test builds anything; later calls leave both the
    // wrapper and the flag as they are.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Fast path without locking once the manager exists; the retest inside the lock stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass default factory, with this dialog, to DefaultViewModelFactories.b;
    // callers receive b's result.
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }
}
