package fi.lordazo.app.details.apartment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups this view model's two modules; neither one declares any bindings of its own.
 */
@OriginatingElement
public final class ApartmentDetailsViewModel_HiltModules {
  @InstallIn
  @dagger.Module
  public static abstract class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
  }
}
