/*
 * Dagger Factory binding for ManualLinkingSummaryViewModel. The dependency graph asks it for that
 * view model by calling get().
 */
package fi.lordazo.app.profile.manual.linking.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata carry no values, so the binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManualLinkingSummaryViewModel_Factory implements Factory<ManualLinkingSummaryViewModel> {
  @Override
  public final ManualLinkingSummaryViewModel get() {
    throw null;
  }
}
