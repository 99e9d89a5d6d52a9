/*
 * Base class for FilterApartmentSearchResultsActivity that hooks it into Hilt. A listener passed
 * to K in the constructor injects the activity through
 * FilterApartmentSearchResultsActivity_GeneratedInjector the first time a context becomes
 * available. The component comes from a manager that is built on first use under a lock. That
 * manager also yields the SavedStateHandleHolder whose extras are set in onCreate and cleared in
 * onDestroy.
 */
package fi.lordazo.app.search.results.apartments.filter;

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

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_FilterApartmentSearchResultsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    public final Object componentLock = new Object();
    /**
     * Checked and set before inject in the context listener, so later context-available callbacks
     * skip injection.
     */
    public boolean injected = false;

    public Hilt_FilterApartmentSearchResultsActivity() {
        K(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                Hilt_FilterApartmentSearchResultsActivity injectThis = Hilt_FilterApartmentSearchResultsActivity.this;
                if (!injectThis.injected) {
                    injectThis.injected = true;
                    ((FilterApartmentSearchResultsActivity_GeneratedInjector) injectThis.generatedComponent()).inject((FilterApartmentSearchResultsActivity) injectThis);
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
        // The volatile field plus the second null check inside the lock ensure at most one
        // ActivityComponentManager is created, even under concurrent first calls.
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
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application rawApplication = getApplication();
        // If the application is not a GeneratedComponentManager, the holder is never fetched and
        // the field stays unset; if it is, the holder is stored, and its a() result decides
        // whether the n() value is written.
        if (!(rawApplication instanceof GeneratedComponentManager) || !(savedStateHandleHolder = componentManager().b()).a()) {
            return;
        }
        savedStateHandleHolder.a = (MutableCreationExtras) n();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        // Skips clearing when onCreate left the holder unset, for example when the application
        // failed the GeneratedComponentManager test.
        if (holder != null) {
            holder.a = null;
        }
    }
}
