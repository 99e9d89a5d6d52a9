package fi.lordazo.app.authorization.wall.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for LoginWallDialogFragment that owns its Hilt component and context wrapper, and injects
 * the dialog fragment at most once.
 */
public abstract class Hilt_LoginWallDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureContext();
        // Guarded by injected so injection happens once, whether M or L runs first.
        if (!injected) {
            injected = true;
            LoginWallDialogFragment_GeneratedInjector injector = ((LoginWallDialogFragment_GeneratedInjector) e());
            LoginWallDialogFragment fragment = (LoginWallDialogFragment) this;
            injector.injectLoginWallDialogFragment();
        }
    }

    public final void ensureContext() {
        // Built only once; later calls to v hand back this same wrapper.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.v(), this);
            hasContextFix = FragmentGetContextFix.a(super.v());
        }
    }

    @Override
    public final Context v() {
        // Without a base context and without the context fix, v returns null instead of wrapping
        // null.
        if (super.v() == null && !hasContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final Object e() {
        return z().e();
    }

    @Override()
    public final FragmentComponentManager z() {
        // Double-checked locking on a volatile field: at most one FragmentComponentManager is
        // created, even with concurrent callers.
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
    public final ViewModelProvider.Factory m() {
        return DefaultViewModelFactories.b(this, super.m());
    }

    @Override
    public final void L(Activity activity) {
        a0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws when the existing wrapper was tied to a different activity than this call's.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            LoginWallDialogFragment_GeneratedInjector injector = ((LoginWallDialogFragment_GeneratedInjector) e());
            LoginWallDialogFragment fragment = (LoginWallDialogFragment) this;
            injector.injectLoginWallDialogFragment();
        }
    }

    @Override
    public final LayoutInflater S(Bundle savedInstanceState) {
        LayoutInflater inflater = super.S(savedInstanceState);
        // Inflater is cloned around the wrapped context so inflated dialog views resolve the
        // fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
