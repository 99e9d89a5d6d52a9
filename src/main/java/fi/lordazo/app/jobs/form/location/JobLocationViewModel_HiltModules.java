package fi.lordazo.app.jobs.form.location;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both modules are static nested classes, so Dagger needs no outer instance.
 */
@OriginatingElement
public final class JobLocationViewModel_HiltModules {

   @dagger.Module
   @InstallIn
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn
   public static final class KeyModule {
   }
}
