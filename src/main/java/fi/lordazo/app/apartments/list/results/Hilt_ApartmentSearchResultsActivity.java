/*
 * Base activity that connects ApartmentSearchResultsActivity to Hilt. It lazily creates one
 * ActivityComponentManager, injects the activity once when its context first becomes available,
 * and routes the default ViewModel factory through Hilt. onCreate takes the SavedStateHandleHolder
 * from the manager only when the application is a GeneratedComponentManager, and onDestroy clears
 * that holder's a field.
 */
package fi.lordazo.app.apartments.list.results;

import android.app.Application;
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

import fi.lordazo.app.apartments.list.base.ApartmentListActivity;

public abstract class Hilt_ApartmentSearchResultsActivity extends ApartmentListActivity implements GeneratedComponentManagerHolder {

    /**
     * Created at most once by componentManager(); volatile so a thread reading it outside the lock
     * sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor for the double-checked creation of componentManager.
     */
    public final Object lock = new Object();

    /**
     * Stays true after the first injection so later context-available callbacks do not inject
     * again.
     */
    public boolean injected = false;

    /**
     * Assigned only in onCreate when the application is a GeneratedComponentManager; otherwise it
     * stays null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ApartmentSearchResultsActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag is set before inject() runs, so any repeated callback sees true and
                // skips.
                if (!injected) {
                    injected = true;
                    ((ApartmentSearchResultsActivity_GeneratedInjector) generatedComponent()).inject(((ApartmentSearchResultsActivity) Hilt_ApartmentSearchResultsActivity.this));
                }
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked read avoids synchronizing once the manager exists; the second check inside
        // the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Asks the manager, which componentManager() creates on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt ViewModels come from the component while others
        // fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate dispatches the context-available callback, so injection is done before
        // the holder is read below.
        super.onCreate(bundle);
        Application applicationContext = getApplication();
        if (applicationContext instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets its a field replaced with this activity's default
            // creation extras, cast to MutableCreationExtras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.a = (MutableCreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder because the application was not a
        // GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
