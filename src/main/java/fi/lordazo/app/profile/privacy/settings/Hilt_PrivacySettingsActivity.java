/*
 * Base activity that links PrivacySettingsActivity to its Hilt activity component. A listener
 * registered in the constructor injects the activity through the component the first time a
 * context is available. componentManager() creates that component's manager lazily, and
 * generatedComponent() reads through it. onCreate ties a SavedStateHandleHolder to the activity's
 * creation extras, and onDestroy releases them.
 */
package fi.lordazo.app.profile.privacy.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_PrivacySettingsActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager. It is
   * only assigned while componentManagerLock is held.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before inject() runs, so a later onContextAvailable call on the same instance does not
   * inject a second time.
   */
  public boolean injected = false;

  public Hilt_PrivacySettingsActivity() {
    super();
    // Registered in the constructor, so injection waits until a context exists rather than running
    // during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Inject only once, on the first available context
        if (!injected) {
          injected = true;
          ((PrivacySettingsActivity_GeneratedInjector) generatedComponent()).inject((PrivacySettingsActivity) Hilt_PrivacySettingsActivity.this);
        }
      }
    });
  }

  /**
   * Returns the generated ActivityComponentManager instance.
   *
   * <p>This method is an accessor for the {@link #componentManager} field, creating it if it is not already  created.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists. The inner
    // check stops two threads that both saw null from each building a manager.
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
    // Passes the superclass's default factory to DefaultViewModelFactories.a together with this
    // activity.
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application is a GeneratedComponentManager; otherwise
    // savedStateHandleHolder stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().b();
      if (savedStateHandleHolder.a()) {
        // Stored only when the holder's a() returns true. The cast requires the default creation
        // extras to be a MutableCreationExtras.
        savedStateHandleHolder.a = (MutableCreationExtras) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Covers activities whose onCreate skipped the holder. Clearing the a field drops the extras
    // stored in onCreate once the activity is destroyed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
