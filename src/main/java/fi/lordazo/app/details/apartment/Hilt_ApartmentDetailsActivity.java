/*
 * Hilt base for ApartmentDetailsActivity on top of BaseActivity: the constructor registers a
 * listener that injects the activity once its context is available, and the component manager
 * behind that injection is created lazily under a lock. View models come from Hilt's activity
 * factory, which wraps the default one. onCreate stores the default creation extras in the
 * saved-state holder when the holder is invalid, and onDestroy clears them again.
 */
package fi.lordazo.app.details.apartment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_ApartmentDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager makes a fully built manager
   * visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_ApartmentDetailsActivity() {
    super();
    // Injection runs once the activity's context becomes available.
    this.addOnContextAvailableListener(new Hilt_ApartmentDetailsActivity$1((ApartmentDetailsActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is itself a Hilt component manager;
    // otherwise savedStateHandleHolder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.a = (MutableCreationExtras) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      // Releases the creation extras stored in onCreate, so the holder no longer refers to them
      // after the activity is destroyed.
      savedStateHandleHolder.a = null;
    }
  }
}
