/*
 * Hilt base activity for AuthorizationCompletedActivity: injection is handed to a context listener
 * registered in the constructor, while onCreate and onDestroy manage a SavedStateHandleHolder
 * taken from a lazily built ActivityComponentManager. generatedComponent() and the default
 * view-model factory both go through that manager, so Hilt can supply this activity's view models.
 */
package fi.lordazo.app.authorization.completed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

/**
 * Base class only for AuthorizationCompletedActivity. The constructor casts this to that type, so any other
 * subclass fails with ClassCastException.
 */
public abstract class Hilt_AuthorizationCompletedActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by AuthorizationCompletedActivityContextListener just before it injects, so later context
   * callbacks skip injection.
   */
  public boolean injected = false;

  public Hilt_AuthorizationCompletedActivity() {
    super();
    // Injection runs once the activity's context becomes available.
    addOnContextAvailableListener(new AuthorizationCompletedActivityContextListener((AuthorizationCompletedActivity) this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the Application is a Hilt component manager; otherwise it
    // stays null, and onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.a()) {
        MutableCreationExtras defaultCallback = (MutableCreationExtras)
 getDefaultViewModelCreationExtras();
        // Stored only when a() is true; onDestroy sets this field back to null so the holder stops
        // referencing the extras.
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
    // Double-checked locking on a volatile field, so concurrent callers share a single
    // ActivityComponentManager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.a = null;
    }
  }
}
