/*
 * Declares a Dagger Factory for OldLogoutRepository. Its annotations mark it as Dagger-generated
 * and attach scope and qualifier metadata without arguments.
 */
package fi.lordazo.repositories.authorization.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldLogoutRepository_Factory implements Factory<OldLogoutRepository> {
  @Override
  public OldLogoutRepository get() {
    throw null;
  }
}
