/*
 * Dagger Factory for ProfileDataViewModel that carries @DaggerGenerated and empty qualifier and
 * scope metadata and implements Factory's get().
 */
package fi.lordazo.app.profile.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileDataViewModel_Factory implements Factory<ProfileDataViewModel> {
  @Override
  public final ProfileDataViewModel get() {
    throw null;
  }
}
