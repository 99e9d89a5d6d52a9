/*
 * Base class for SearchFragment that hooks it into Hilt. Each onAttach makes sure a context
 * wrapper for this fragment exists and, the first time only, injects the fragment through the
 * fragment component's SearchFragment_GeneratedInjector. The component comes from a component
 * manager that is created lazily under a lock. getContext and onGetLayoutInflater hand out
 * FragmentContextWrapper instances rather than the raw host context.
 */
package fi.lordazo.app.search;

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

import fi.lordazo.base.fragment.BaseDashboardFragment;

public abstract class Hilt_SearchFragment extends BaseDashboardFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper and then reused by every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag check made when the wrapper was built; getContext reads
     * it to decide whether a null host context still yields the wrapper.
     */
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards both onAttach overloads, so inject runs at most once per instance even when both are
     * called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.a0 = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition holds on a first attach, when no wrapper exists yet, or when
        // FragmentComponentManager.b of the existing wrapper is this same activity.
        Preconditions.a(
                wrapper == null || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SearchFragment_GeneratedInjector) this.generatedComponent()).inject((SearchFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SearchFragment_GeneratedInjector) this.generatedComponent())
                    .inject((SearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a FragmentContextWrapper built from this fragment, so views
        // inflated with it get that wrapper as their context.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach both parts are true (null host context, contextFixed still
        // false), so null is returned; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
