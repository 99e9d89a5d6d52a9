/*
 * Groups two nested Dagger modules for JobSearchResultsViewModel: KeyModule installed in
 * ActivityRetainedComponent and BindsModule installed in ViewModelComponent. Both are empty, so
 * neither contributes a binding.
 */
package fi.lordazo.app.jobs.list.results;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = JobSearchResultsViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JobSearchResultsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
