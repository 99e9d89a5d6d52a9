/*
 * Dagger Factory of Boolean for the location ViewModel's key module. get() returns the shared
 * Boolean.TRUE constant on every call, and InstanceHolder is empty.
 */
package fi.lordazo.app.jobs.form.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

   @Override
   public final Boolean get() {
      return Boolean.TRUE;
   }

   public static final class InstanceHolder {
   }
}
