/*
 * Hilt base class for the in-app message activity. Its constructor registers a context listener
 * that injects the activity once, using the component that componentManager() builds lazily and
 * generatedComponent() exposes. onCreate takes a SavedStateHandleHolder from that manager when the
 * application hosts a generated component, and onDestroy clears the holder field that onCreate
 * set. Any state shared with the holder therefore lasts only between those two callbacks.
 */
package fi.lordazo.app.in.app.messages;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_InAppMessageActivity extends BaseActivity implements
        GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_InAppMessageActivity() {
        // This cast needs the concrete subclass to be InAppMessageActivity; any other subclass
        // throws ClassCastException here, during construction.
        this.addOnContextAvailableListener(new Hilt_InAppMessageActivity$ContextListener((InAppMessageActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two racing threads
        // from each creating a manager.
        if ((this.componentManager==null)) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if ((this.componentManager==null)) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so view models in Hilt's graph
        // are created through the component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the application is not a GeneratedComponentManager, savedStateHandleHolder stays
        // null, and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // The extras are stored only when the holder's a() check returns true.
            if (this.savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = (MutableCreationExtras) this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if(savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
