/*
 * Dagger Factory for DeepLinkViewModel, carrying scope and qualifier metadata annotations. The
 * component asks it for the view model through get().
 */
package fi.lordazo.app.deep.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  @Override
  public final DeepLinkViewModel get() {
    throw null;
  }
}
