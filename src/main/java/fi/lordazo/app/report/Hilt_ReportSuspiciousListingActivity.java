/*
 * Base class that gives ReportSuspiciousListingActivity Hilt injection and Hilt-aware ViewModel
 * creation. The constructor registers a listener that injects the activity once its context
 * exists. componentManager lazily builds the one ActivityComponentManager that injection and the
 * saved-state holder use. onCreate gives that holder creation extras, and onDestroy clears them.
 */
package fi.lordazo.app.report;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_ReportSuspiciousListingActivity
    extends BaseActivity implements GeneratedComponentManagerHolder
{

  public boolean injected = false;

  public Hilt_ReportSuspiciousListingActivity() {
    super();
    // This runs in the constructor so the listener is registered before any context is available.
    addOnContextAvailableListener(new Hilt_ReportSuspiciousListingActivity$1((ReportSuspiciousListingActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: once the volatile field is set, reads skip the lock. The lock lets
    // only one racing thread create the manager.
    if (this.componentManager == null) {
      synchronized(this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application hosts a Hilt component. Otherwise it stays
    // null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are stored only while the holder reports itself invalid, using the activity's
      // default ViewModel creation extras.
      if (this.savedStateHandleHolder.isInvalid()) {
        MutableCreationExtras extras = (MutableCreationExtras)  getDefaultViewModelCreationExtras();
        this.savedStateHandleHolder.setExtras(extras);
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (this.savedStateHandleHolder != null) {
      // Passing null drops the holder's reference to this activity's extras once it is destroyed.
      this.savedStateHandleHolder.setExtras(null);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the platform default factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
