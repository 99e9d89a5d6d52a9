/*
 * Hilt base class that the job saved-search form activity extends so that it is injected and gets
 * Hilt's ViewModel factory. The constructor registers a context-available listener that builds the
 * activity component through the lazily created ActivityComponentManager and injects the concrete
 * SaveJobSearchFormActivity through its generated injector interface, but only the first time it
 * runs. When the application holds a generated component, onCreate fetches the
 * SavedStateHandleHolder from that same manager and may hand it the creation extras. onDestroy
 * then drops them again.
 */
package fi.lordazo.app.saved.searches.form.jobs;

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

import fi.lordazo.app.saved.searches.form.base.BaseSaveSearchFormActivity;

public abstract class Hilt_SaveJobSearchFormActivity extends BaseSaveSearchFormActivity implements GeneratedComponentManagerHolder {

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the double-checked creation in componentManager() makes a fully built manager
   * visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the inject call, so a repeated context-available callback does not inject the
   * activity a second time.
   */
  public boolean injected = false;

  public Hilt_SaveJobSearchFormActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((SaveJobSearchFormActivity_GeneratedInjector) generatedComponent()).injectSaveJobSearchFormActivity((SaveJobSearchFormActivity) Hilt_SaveJobSearchFormActivity.this);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first read without the lock skips locking once the manager exists. The second read
    // inside the lock stops two racing threads from each creating a manager.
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
    // Wraps the framework's default factory rather than replacing it, so the wrapped factory stays
    // available as the fallback passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application holds no generated component, savedStateHandleHolder stays null, which is
    // why onDestroy checks it before use.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.a()) {
        // Hand the default creation extras to the holder.
        savedStateHandleHolder.a = (MutableCreationExtras) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Copies the field into a local so that the null check and the write act on the same
    // reference.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      // Clear the stored creation extras.
      savedStateHandleHolder.a = null;
    }
  }
}
