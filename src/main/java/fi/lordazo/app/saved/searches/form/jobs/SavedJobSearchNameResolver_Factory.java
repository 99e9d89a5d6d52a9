/*
 * Dagger factory for SavedJobSearchNameResolver whose get() builds a new resolver with the
 * no-argument constructor on each call, so callers never share an instance.
 */
package fi.lordazo.app.saved.searches.form.jobs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedJobSearchNameResolver_Factory implements Factory<SavedJobSearchNameResolver> {
  @Override
  public final SavedJobSearchNameResolver get() {
    return new SavedJobSearchNameResolver();
  }

  public static final class InstanceHolder {
  }
}
