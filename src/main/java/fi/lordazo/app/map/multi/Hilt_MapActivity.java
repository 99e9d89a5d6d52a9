/*
 * Base class that gives MapActivity a Hilt activity component and its injection. The constructor
 * registers a listener that injects once a context exists; componentManager lazily builds a single
 * ActivityComponentManager, which generatedComponent and onCreate then share. onCreate takes the
 * saved-state handle holder from that manager and gives it the default creation extras when it is
 * invalid, and onDestroy clears them again. ViewModel factories come from Hilt's activity factory
 * wrapped around the default one.
 */
package fi.lordazo.app.map.multi;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.app.map.base.BaseMapActivity;

public abstract class Hilt_MapActivity extends BaseMapActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so the unlocked null check in componentManager sees a reference fully written by
     * another thread; the lock then keeps two threads from each building a manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Read and set by the listener in Hilt_MapActivity$1; false until injection first runs.
     */
    public boolean injected = false;

    public Hilt_MapActivity() {
        addOnContextAvailableListener(new Hilt_MapActivity$1((MapActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory into DefaultViewModelFactories rather than dropping it, so
        // the default factory stays part of the result.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application holding a Hilt component gets the holder; otherwise this method
        // leaves the field unset and onDestroy's null check skips the cleanup.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.a = (MutableCreationExtras) getDefaultViewModelCreationExtras();
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the extras stored in onCreate so the holder, which outlives this call, no
            // longer points at this destroyed activity's extras.
            savedStateHandleHolder.a = null;
        }

    }

}
