/*
 * Base class for OnboardingActivity that wires Hilt injection into the activity lifecycle. The
 * constructor registers a context-available listener that casts generatedComponent() to the
 * injector interface and injects the activity. generatedComponent() goes through
 * componentManager(), which lazily builds one ActivityComponentManager per activity. onCreate
 * fetches the SavedStateHandleHolder from that manager only when the Application is a
 * GeneratedComponentManager, and onDestroy clears what onCreate stored there.
 */
package fi.lordazo.app.onboarding;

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

public abstract class Hilt_OnboardingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Dedicated monitor for the one-time creation of cachedComponentManager, so no outside code
     * can contend on it.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so a manager published inside the lock is seen fully built by threads that read it
     * without taking the lock.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_OnboardingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Inject only once, the first time a context becomes available
                if (!injected) {
                    // The flag is set before inject runs, so any later callback skips injection
                    // even if inject throws.
                    injected = true;
                    ((OnboardingActivity_GeneratedInjector) generatedComponent()).inject((OnboardingActivity) Hilt_OnboardingActivity.this);
                }
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps super's default factory so ViewModels bound through Hilt come from the activity
        // component, while other ViewModels fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the Application hosts no Hilt component, no holder is fetched and
        // savedStateHandleHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Only an invalid holder gets its field a filled from this activity's default creation
            // extras, and the cast requires those extras to be MutableCreationExtras.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.a = (MutableCreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder or never ran; otherwise the extras reference
        // stored in onCreate is dropped once the activity is destroyed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
