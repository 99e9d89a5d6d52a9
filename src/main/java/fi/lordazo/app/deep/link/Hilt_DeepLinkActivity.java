/*
 * Gives DeepLinkActivity its Hilt wiring on top of BaseActivity. The constructor registers a
 * context listener that injects members through generatedComponent(), which lazily builds a single
 * ActivityComponentManager under componentManagerLock. When the application is a
 * GeneratedComponentManager, onCreate takes a SavedStateHandleHolder from that manager and may
 * give it the activity's creation extras. onDestroy clears that reference again.
 */
package fi.lordazo.app.deep.link;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_DeepLinkActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager() sees a manager that another
     * thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Final lock object shared by all calls to componentManager() on this activity.
     */
    public final Object componentManagerLock;
    /**
     * Set by Hilt_DeepLinkActivity$1 just before it injects, so later callbacks skip injection.
     */
    public boolean injected;
    /**
     * Stays null unless onCreate ran with a GeneratedComponentManager application, which is why
     * onDestroy checks it for null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DeepLinkActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before onCreate, when the
        // context becomes available.
        addOnContextAvailableListener(new Hilt_DeepLinkActivity$1((DeepLinkActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            // Calls componentManager() here, so the manager may be first built now if injection
            // has not already built it.
            this.savedStateHandleHolder = this.componentManager().b();
            // Hand the creation extras to the holder only while it still needs them.
            if (this.savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = (MutableCreationExtras)this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops the holder's reference to the creation extras once the activity is destroyed.
            savedStateHandleHolder.a = null;
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
