/*
 * Base for DebugActivity that adds Hilt support on top of BaseActivity. It exposes the component
 * manager, supplies the default view model factory, and hooks into onCreate and onDestroy.
 */
package fi.lordazo.app.debug;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_DebugActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    @Override
    public final Object generatedComponent() {
        throw null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands BaseActivity's default factory to DefaultViewModelFactories.getActivityFactory,
        // which wraps it. The wrapped factory replaces the default one for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            throw null;
        }
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        throw null;
    }

    @Override
    public final void onDestroy() {
        // Only delegates to BaseActivity. Unlike the deep link activity, this class keeps no
        // holder that would need clearing.
        super.onDestroy();
    }
}
