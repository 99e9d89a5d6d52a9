/*
 * Dagger Factory for ProfileViewModel that carries @DaggerGenerated and empty qualifier and scope
 * metadata and implements Factory's get().
 */
package fi.lordazo.app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  @Override
  public final ProfileViewModel get() {
    throw null;
  }
}
