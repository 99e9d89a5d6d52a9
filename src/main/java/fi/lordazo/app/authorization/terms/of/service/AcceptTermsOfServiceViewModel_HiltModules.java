/*
 * Holds the Hilt modules tied to AcceptTermsOfServiceViewModel: an abstract BindsModule for
 * ViewModelComponent and a KeyModule for SingletonComponent, neither of which declares any
 * bindings here.
 */
package fi.lordazo.app.authorization.terms.of.service;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AcceptTermsOfServiceViewModel.class
)
public final class AcceptTermsOfServiceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
