/*
 * Base layer that plugs ContactActivity into Hilt. The constructor registers a listener that
 * injects the activity as soon as a context is available, going through generatedComponent(),
 * which builds one ActivityComponentManager per instance on first use.
 * getDefaultViewModelProviderFactory wraps the superclass factory in Hilt's activity factory so
 * ViewModels can come from the component. onCreate keeps the manager's SavedStateHandleHolder and,
 * if it is invalid, gives it the default creation extras; onDestroy clears those extras again.
 */
package fi.lordazo.app.contact;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_ContactActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public Hilt_ContactActivity() {
        // Registered in the constructor so the listener exists before the context is attached and
        // the callback fires.
        addOnContextAvailableListener(new Hilt_ContactActivity$1((ContactActivity) this));
    }

  /**
   * volatile so the unlocked first null check sees a fully built manager once another thread has
   * published it.
   */
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Shared with the context listener, which flips it to true exactly once per instance.
   */
  public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Lazily creates the component manager using double-checked locking.
   */
    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the fallback Hilt's factory delegates to.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    // Hand the default creation extras to the holder while it is still invalid.
        if ((getApplication() instanceof GeneratedComponentManager)
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // The holder field is only assigned when the application is a component manager;
            // otherwise it stays null and onDestroy skips clearing.
            savedStateHandleHolder.extras = (MutableCreationExtras) getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    // Drop the creation extras held by the SavedStateHandleHolder
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }
}
