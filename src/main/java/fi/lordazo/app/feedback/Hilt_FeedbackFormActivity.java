/*
 * Base for FeedbackFormActivity that lazily builds one ActivityComponentManager per activity and
 * injects the activity through a listener registered in its constructor. The default ViewModel
 * factory goes through Hilt. When the application is a GeneratedComponentManager, onCreate links
 * the SavedStateHandleHolder to the activity's creation extras, and onDestroy clears that link.
 */
package fi.lordazo.app.feedback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_FeedbackFormActivity extends BaseActivity implements GeneratedComponentManagerHolder{

  /**
   * Volatile so that a manager published under the lock is seen by threads that read it without
   * taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards the lazy creation of {@link #componentManager}.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set once the activity has been handed to its injector.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Injection is deferred to the context-available callback rather than done here, because the
   * component can only be reached through componentManager() once the activity has a context.
   */
  public Hilt_FeedbackFormActivity() {
    addOnContextAvailableListener(new Hilt_FeedbackFormActivity$1((FeedbackFormActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second check stops two threads that both saw null from each building a manager.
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
    // Hilt's activity factory wraps the superclass factory, which remains the delegate for view
    // models Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Only applications that are GeneratedComponentManager get the holder; otherwise
    // savedStateHandleHolder stays null, which onDestroy allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When a() returns true, field a receives the activity's default creation extras, cast to
      // MutableCreationExtras.
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = (MutableCreationExtras) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose onCreate skipped the holder setup because the
    // application was not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      // Drops the creation extras stored in onCreate, so the holder no longer refers to them after
      // destruction.
      savedStateHandleHolder.a = null;
    }
  }
}
