/*
 * Base activity carrying AcceptTermsOfServiceActivity's Hilt setup. Construction registers,
 * through K, a callback that injects members once through the generated component;
 * componentManager() creates that manager lazily with double-checked locking and returns the same
 * one afterwards. onCreate stores the component manager's saved-state holder and may set its field
 * from n(), and onDestroy nulls that field.
 */
package fi.lordazo.app.authorization.terms.of.service;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.BaseActivity;

public abstract class Hilt_AcceptTermsOfServiceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lazy init in componentManager() publishes a fully built manager to other
   * threads.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock object for the second, synchronized check in componentManager(); being final makes all
   * threads contend on one monitor.
   */
  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Checked and set by the callback before injecting, which keeps injection to one pass per
   * activity.
   */
  public boolean injected = false;

  public Hilt_AcceptTermsOfServiceActivity() {
    // Casting this to AcceptTermsOfServiceActivity throws ClassCastException for any other
    // subclass.
    K(new Hilt_AcceptTermsOfServiceActivity$1((AcceptTermsOfServiceActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Hand the default creation extras to the saved-state holder when it asks for them.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Calling componentManager() here builds the component manager if nothing has built it yet.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = (MutableCreationExtras)n();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Stays null when getApplication() is not a GeneratedComponentManager, because onCreate skips
    // the assignment in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
