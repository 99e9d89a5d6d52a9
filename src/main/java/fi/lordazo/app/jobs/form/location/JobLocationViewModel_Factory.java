package fi.lordazo.app.jobs.form.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Bound to JobLocationViewModel through Factory; get() returns JobLocationViewModel, the type
 * argument of Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobLocationViewModel_Factory implements Factory<JobLocationViewModel> {

   @Override
   public final JobLocationViewModel get() {
      // Always fails with a NullPointerException.
      throw null;
   }
}
