/*
 * Hilt base for AddToFavoritesDialogFragment: both onAttach overloads build the context wrapper
 * and then inject the fragment once, with the injected flag as the guard. The wrapper is created
 * lazily by ensureContextWrapper. It is what getContext returns, and the layout inflater is cloned
 * with a wrapper of the same kind, so inflated views see a fragment-bound context. The component
 * manager that supplies the injector is created lazily with double-checked locking.
 */
package fi.lordazo.app.details.apartment.dialog.favorite;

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

public abstract class Hilt_AddToFavoritesDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean fragmentGetContextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, when no wrapper exists yet, or when the wrapper
    // built earlier still resolves to this same activity; the message names the retained-fragment
    // case that it guards against.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AddToFavoritesDialogFragment_GeneratedInjector injector = (AddToFavoritesDialogFragment_GeneratedInjector) this.generatedComponent();
      AddToFavoritesDialogFragment fragment = (AddToFavoritesDialogFragment) this;
      injector.injectAddToFavoritesDialogFragment(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both overloads share the injected flag, so whichever attach runs first performs the
    // injection and any later attach only makes sure the wrapper exists.
    if (!injected) {
      injected = true;
      AddToFavoritesDialogFragment_GeneratedInjector injector = (AddToFavoritesDialogFragment_GeneratedInjector) this.generatedComponent();
      AddToFavoritesDialogFragment fragment = (AddToFavoritesDialogFragment) this;
      injector.injectAddToFavoritesDialogFragment(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a FragmentContextWrapper gives the views inflated for this dialog
    // a context tied to the fragment instead of the plain activity context.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
      // This flag is read only once, together with the wrapper, and getContext uses it to decide
      // whether to return null while the fragment has no base context.
      fragmentGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, null is returned unless the flag read in ensureContextWrapper was
    // true, in which case the wrapper is returned as it is whenever a base context exists.
    if (super.getContext() == null && !fragmentGetContextFixed) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }
}
