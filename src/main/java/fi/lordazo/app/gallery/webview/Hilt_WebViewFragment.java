/*
 * Hilt base for WebViewFragment: on attach it wraps the host context and injects the fragment once
 * through a lazily created FragmentComponentManager, whose component is cast to
 * WebViewFragment_GeneratedInjector. Both onAttach overloads share the injected flag and
 * componentContext, so whichever runs first does the work. getContext hands out the wrapper, and
 * view-model factories go through Hilt's DefaultViewModelFactories.
 */
package fi.lordazo.app.gallery.webview;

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

public abstract class Hilt_WebViewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by initializeComponentContext and then kept; onAttach(Activity) compares its
     * activity with the one being attached.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set only together with componentContext, so when it is true the wrapper already exists, and
     * getContext keeps returning that wrapper after the host context is gone.
     */
    public boolean componentNeedsInjection;
    public boolean injected;

    public Hilt_WebViewFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(final Activity activity) {
        a0 = true;
        final ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        boolean b = true;
        // b stays true on the first attach, when there is no wrapper, or when the wrapper's
        // activity equals the one passed in; it turns false only if an earlier attach wrapped a
        // different activity.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            b = false;
        }
        Preconditions.a(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            final WebViewFragment_GeneratedInjector injector = (WebViewFragment_GeneratedInjector) this.generatedComponent();
            final WebViewFragment fragment = (WebViewFragment) this;
            injector.injectWebViewFragment(fragment);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // The wrapper is built after super.onAttach, from whatever super.getContext() returns at
        // that point.
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            final WebViewFragment_GeneratedInjector injector = (WebViewFragment_GeneratedInjector) this.generatedComponent();
            final WebViewFragment fragment = (WebViewFragment) this;
            injector.injectWebViewFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the inflater instead of reusing componentContext,
        // so views inflated here see a context bound to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                // Rechecked under the lock so that racing threads still create one manager per
                // fragment.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.componentNeedsInjection = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before any attach, super.getContext() is null and componentNeedsInjection is
        // false, so null is returned. After detach with the flag true, the earlier wrapper is
        // returned instead.
        if (super.getContext() == null && !this.componentNeedsInjection) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }
}
