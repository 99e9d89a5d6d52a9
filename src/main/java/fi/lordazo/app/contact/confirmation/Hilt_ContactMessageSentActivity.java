/*
 * Base class that connects ContactMessageSentActivity to Hilt. Its constructor adds a listener
 * that performs injection once a context exists, reaching the component through
 * generatedComponent(), which creates the ActivityComponentManager lazily and only once per
 * instance. The default ViewModel factory is replaced by Hilt's activity factory wrapping the
 * superclass one. onCreate fetches the SavedStateHandleHolder from the manager and, while it is
 * invalid, supplies the default creation extras; onDestroy sets those extras back to null.
 */
package fi.lordazo.app.contact.confirmation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_ContactMessageSentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public Hilt_ContactMessageSentActivity() {
        // Added during construction so the listener is registered before any context becomes
        // available.
        addOnContextAvailableListener(new Hilt_ContactMessageSentActivity$1((ContactMessageSentActivity) this));
    }

  /**
   * volatile so the first unlocked null check cannot observe a partly constructed manager.
   */
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Written by the context listener; once true it is never reset on this instance.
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
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    // Hand the default creation extras to the holder while it is still invalid.
        if ((getApplication() instanceof GeneratedComponentManager)
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // When the application is not a component manager the holder field is never set, so
            // onDestroy finds null and does nothing.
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
