/*
 * Wires JobKeywordActivity into Hilt on top of GenericKeywordActivity. The constructor registers a
 * listener that injects the activity through the activity component, and generatedComponent and
 * that listener share one lazily created component manager. onCreate takes the saved-state holder
 * from that manager and, when it is invalid, gives it the default ViewModel creation extras, which
 * onDestroy releases. ViewModels are built through a factory that wraps the default one.
 */
package fi.lordazo.app.jobs.form.keywords;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fi.lordazo.base.activity.GenericKeywordActivity;

public abstract class Hilt_JobKeywordActivity extends GenericKeywordActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so a thread that sees it non-null also sees a fully built manager, which the
    * unlocked first check in componentManager relies on.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * The context listener sets this before it injects, and it stays true, so injection runs at
    * most once per instance.
    */
   public boolean injected = false;

   public Hilt_JobKeywordActivity() {
      this.K(new Hilt_JobKeywordActivity$1((JobKeywordActivity) this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      if(this.getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
         this.savedStateHandleHolder.a = (MutableCreationExtras)this.getDefaultViewModelCreationExtras();
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if(holder != null) {
         holder.a = null;
      }

   }
}
