/*
 * Groups the two Hilt modules tied to ReportSuspiciousListingViewModel. Both are installed in
 * ActivityRetainedComponent, and as shown neither declares any members.
 */
package fi.lordazo.app.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportSuspiciousListingViewModel_HiltModules.class
)
public final class ReportSuspiciousListingViewModel_HiltModules {
    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
    }
}
