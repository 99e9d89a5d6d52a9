/*
 * Dagger Factory declared for JobKeywordViewModel. Its scope and qualifier metadata annotations
 * carry no values, and get() takes no dependencies and reads no state.
 */
package fi.lordazo.app.jobs.form.keywords;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobKeywordViewModel_Factory implements Factory<JobKeywordViewModel> {

   @Override
   public final Object get() {
      // Always fails with a NullPointerException.
      throw null;
   }
}
