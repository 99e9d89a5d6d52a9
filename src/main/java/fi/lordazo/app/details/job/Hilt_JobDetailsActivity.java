/*
 * Base activity that gives JobDetailsActivity its Hilt injection. The constructor registers a
 * context listener, and when the first context arrives the listener injects the activity through
 * the generated component, casting itself to JobDetailsActivity. That component comes from an
 * ActivityComponentManager that is created lazily and shared by every caller. onCreate takes a
 * SavedStateHandleHolder from the manager only when the application is a
 * GeneratedComponentManager, and may store the activity's creation extras in it. onDestroy clears
 * those extras. The default ViewModel factory is the superclass factory passed through
 * DefaultViewModelFactories.a.
 */
package fi.lordazo.app.details.job;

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

public abstract class Hilt_JobDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Set only once, under componentLock. The field is volatile so that a thread reading a
     * non-null value outside the lock also sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Makes sure the listener injects at most once for each activity instance, even if it receives
     * more than one context.
     */
    public boolean injected = false;

    public Hilt_JobDetailsActivity() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Inject only once, on the first available context
                if (!injected) {
                    injected = true;
                    ((JobDetailsActivity_GeneratedInjector) generatedComponent())
                            .inject((JobDetailsActivity) Hilt_JobDetailsActivity.this);
                }
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists.
        // The inner check stops two threads that both saw null from each creating a manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the shared manager, so the component returned here is the same one the
        // constructor's listener uses for injection.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a GeneratedComponentManager, savedStateHandleHolder stays
        // null. onDestroy checks for that case.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = this.componentManager().b();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = (MutableCreationExtras) this.getDefaultViewModelCreationExtras();
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is null when onCreate skipped setup. Otherwise, clearing a drops the creation
        // extras that onCreate stored.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }

    }
}
