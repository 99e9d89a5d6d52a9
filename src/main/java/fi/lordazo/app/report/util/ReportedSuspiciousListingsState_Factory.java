/*
 * Supplies ReportedSuspiciousListingsState objects to Dagger. Every get call constructs a new
 * state with its no-argument constructor, so this factory neither caches nor shares state between
 * callers.
 */
package fi.lordazo.app.report.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportedSuspiciousListingsState_Factory implements Factory<ReportedSuspiciousListingsState> {
  @Override
  public final ReportedSuspiciousListingsState get() {
    return new ReportedSuspiciousListingsState();
  }

  public static final class InstanceHolder {
  }
}
