/*
 * Entry point installed in the activity component. The base activity casts generatedComponent() to
 * this interface and calls inject to supply ReportSuspiciousListingActivity's dependencies.
 */
package fi.lordazo.app.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportSuspiciousListingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportSuspiciousListingActivity_GeneratedInjector {
  void inject(ReportSuspiciousListingActivity reportSuspiciousListingActivity);
}
