/*
 * Base for WebViewActivity that ties it into Hilt. The constructor hands a one-shot injection
 * listener to K. componentManager builds the ActivityComponentManager lazily under a lock, and
 * generatedComponent and the listener both go through it. When the Application is a
 * GeneratedComponentManager, onCreate takes a SavedStateHandleHolder from the manager, and
 * onDestroy clears that holder's a field.
 */
package fi.lordazo.base.web;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_WebViewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager sees a fully built instance written
   * by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Written only by the listener created in the constructor; once true, later context callbacks
   * skip injection.
   */
  public boolean injected = false;

  public Hilt_WebViewActivity() {
    // The cast requires this object to be a WebViewActivity, because the listener later injects
    // exactly that type.
    K(new Hilt_WebViewActivity$1((WebViewActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test avoids the lock once the manager exists, and the
    // inner test stops two threads that both saw null from creating two managers.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Skipped when the Application is not a GeneratedComponentManager, which leaves
    // savedStateHandleHolder null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = (MutableCreationExtras) getDefaultViewModelCreationExtras();
      }
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check is needed because onCreate may have skipped the assignment.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;
}
