/*
 * Base class for ContactNotFoundActivity that owns its injection component and ties view-model
 * setup to it. The constructor registers a listener that injects the activity when its context is
 * ready. Both that listener and generatedComponent() go through componentManager(), which creates
 * the ActivityComponentManager on first use. onCreate takes a SavedStateHandleHolder from the
 * manager and may store the activity's default creation extras in it, and onDestroy clears that
 * field again.
 */
package fi.lordazo.app.contact.not.found;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_ContactNotFoundActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, so a thread that reads a non-null value also sees the fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set only by the context listener, which keeps injection to one run per activity.
   */
  public boolean injected = false;

  public Hilt_ContactNotFoundActivity() {
    super();
    // Injection runs once the activity's context becomes available.
    addOnContextAvailableListener(new Hilt_ContactNotFoundActivity$1((ContactNotFoundActivity) this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application implements GeneratedComponentManager;
    // otherwise it stays null, and onDestroy's null check covers that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.a()) {
        MutableCreationExtras defaultCallback = (MutableCreationExtras)
 getDefaultViewModelCreationExtras();
        savedStateHandleHolder.a = defaultCallback;
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checking again inside the lock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Declared final, so ContactNotFoundActivity cannot override this teardown.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.a = null;
    }
  }
}
