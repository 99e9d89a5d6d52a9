/*
 * Base layer wiring ContactFormActivity into Hilt. The constructor installs a listener that
 * injects the activity when a context arrives, obtaining the component via generatedComponent(),
 * which creates a single ActivityComponentManager per instance on demand.
 * getDefaultViewModelProviderFactory returns Hilt's activity factory wrapped around the superclass
 * factory. onCreate stores the manager's SavedStateHandleHolder and, if it reports invalid, hands
 * it the default creation extras, which onDestroy then clears.
 */
package fi.lordazo.app.contact.form;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_ContactFormActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public Hilt_ContactFormActivity() {
        // Registered in the constructor so it is attached before the context becomes available.
        addOnContextAvailableListener(new Hilt_ContactFormActivity$1((ContactFormActivity) this));
    }

  /**
   * volatile so a thread passing the unlocked null check sees a completely built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set by the context listener on first injection and never cleared afterwards.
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
        // The superclass factory is handed to Hilt's factory as the one it delegates to.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    // Hand the default creation extras to the holder while it is still invalid.
        if ((getApplication() instanceof GeneratedComponentManager)
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // If the application is not a component manager, the holder field stays null and
            // onDestroy leaves it untouched.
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
