/*
 * Base class that connects the login wall fragment to a Hilt fragment component. Attaching builds
 * a context wrapper once, then runs member injection through the
 * LoginWallFragment_GeneratedInjector entry point only the first time, guarded by a flag.
 * getContext and the layout inflater return wrappers bound to this fragment, so lookups made
 * through them reach the fragment's component. The component manager is created lazily under
 * double-checked locking and backs generatedComponent. The default ViewModel factory is passed
 * through Hilt's DefaultViewModelFactories.
 */
package fi.lordazo.app.authorization.wall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import fi.lordazo.base.fragment.BaseFragment;

public abstract class Hilt_LoginWallFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Wraps the host context; created once by ensureContext and then returned from getContext for
     * the fragment's life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context; getContext
     * reads it when the base context is null.
     */
    public boolean hasContextFix;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager created
     * on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for one attach; this flag keeps injection to a single pass.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            LoginWallFragment_GeneratedInjector injector = ((LoginWallFragment_GeneratedInjector) e());
            LoginWallFragment fragment = (LoginWallFragment) this;
            injector.injectLoginWallFragment(fragment);
        }
    }

    /**
     * Builds the wrapper and reads the flag only on the first call, so later calls keep the same
     * wrapper even after the base context changes.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, the base context is null; with the flag false this returns null rather
        // than a wrapper around a null context.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override()
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt, which returns the factory this fragment
        // uses to create its view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails the state check when a wrapper already exists whose activity differs from the one
        // now attaching, as happens if the fragment outlives its activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            LoginWallFragment_GeneratedInjector injector = ((LoginWallFragment_GeneratedInjector) e());
            LoginWallFragment fragment = (LoginWallFragment) this;
            injector.injectLoginWallFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fragment-bound wrapper so views it inflates get a context
        // that can reach this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
