/*
 * Hooks SurveyDialogFragment into Hilt's fragment injection. Attaching wraps the base context in a
 * FragmentContextWrapper, then on the first attach gets the component from a lazily created
 * FragmentComponentManager and injects this fragment. That injection casts this object to
 * SurveyDialogFragment, so only that class may extend this one. getContext and the layout inflater
 * return wrapped contexts, and ViewModels come from Hilt's fragment factory layered over the
 * default one.
 */
package fi.lordazo.app.details.apartment.dialog.survey;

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

public abstract class Hilt_SurveyDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once by ensureContext and kept after detach; getContext returns this same object.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasContextFix;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so whichever onAttach overload runs first injects and any later attach
     * skips it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A repeat attach must come from the activity the existing wrapper resolves to; the
        // condition and message are passed to Preconditions.a.
        Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            SurveyDialogFragment_GeneratedInjector injector = (SurveyDialogFragment_GeneratedInjector) generatedComponent();
            SurveyDialogFragment fragment = (SurveyDialogFragment) this;
            injector.injectSurveyDialogFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            SurveyDialogFragment_GeneratedInjector injector = (SurveyDialogFragment_GeneratedInjector) generatedComponent();
            SurveyDialogFragment fragment = (SurveyDialogFragment) this;
            injector.injectSurveyDialogFragment(fragment);
        }
    }

    // Creates the Hilt context wrapper around the fragment's base context once.
    public final void ensureContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            // Read only while the wrapper is built, so getContext's null check keeps the value
            // from the first attach.
            hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps each inflater in a fresh FragmentContextWrapper rather than reusing
        // contextWrapper.
        return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: at most one manager is created even if several threads race
        // here.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach, or after detach, the base context is null; the result is then
        // null unless the flag is true, in which case the kept wrapper comes back.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
