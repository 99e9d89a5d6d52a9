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

public abstract class Hilt_AuthorizationCompletedActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AuthorizationCompletedActivity() {
    // Registered in the constructor, so the listener is in place before any context becomes
    // available.
    K(new AuthorizationCompletedActivityContextListener((AuthorizationCompletedActivity) this));
  }

  @Override
  public final ActivityComponentManager z() {
    // The volatile read skips the lock once set; the second check stops two threads each creating
    // a manager.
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
  public final Object e() {
    return z().e();
  }

  @Override
  public final ViewModelProvider.Factory m() {
    return DefaultViewModelFactories.a(this, super.m());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a component-supplying application, no holder is fetched and the field stays null,
    // which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = z().b();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = (MutableCreationExtras) n();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
        // Drops the stored creation extras so the holder does not keep them after destroy.
        savedStateHandleHolder.a = null;
    }
  }

}
