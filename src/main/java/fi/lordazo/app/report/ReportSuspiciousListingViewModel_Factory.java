/*
 * Declares the Dagger Factory through which the graph obtains ReportSuspiciousListingViewModel.
 * Its annotations carry Dagger's scope and qualifier metadata and silence the listed warnings.
 */
package fi.lordazo.app.report;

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
public final class ReportSuspiciousListingViewModel_Factory implements Factory<ReportSuspiciousListingViewModel> {
    @Override
    public final ReportSuspiciousListingViewModel get() {
        throw null;
    }
}
